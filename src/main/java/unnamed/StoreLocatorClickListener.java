/*
 * Handles clicks for StoreLocatorFragment with three kinds. Kind 0 searches for stores in the
 * region the map currently shows, kind 1 searches around the fragment's stored currentLocation,
 * and kind 2 goes back. Kinds 0 and 1 empty the store list before asking StoreViewModel for new
 * results, and both clear the zip code input. Any other kind throws.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.FragmentKt;

import app.ui.store.StoreAdapter;
import app.address2.DistanceCalculator;
import com.fenlatia.android.api.models.LocationModel;
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment;
import com.fenlatia.android.viewmodels.StoreViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.R;

public final class StoreLocatorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public StoreLocatorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditText editText = StoreLocatorFragment.bindingOf((StoreLocatorFragment) this.target).inputZipcode;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.inputZipcode");
                // The zip field is cleared even when the map is not ready, and with a null map
                // nothing else happens.
                editText.getText().clear();
                GoogleMap googleMap = ((StoreLocatorFragment) this.target).googleMap;
                if (googleMap != null) {
                    Projection projection = googleMap.getProjection();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(projection, "it.projection");
                    // The bounds come from the current projection's visible region, so the search
                    // follows any pan or zoom made so far.
                    LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(latLngBounds, "bounds");
                    LatLng latLng = latLngBounds.northeast;
                    double northLatitude = latLng.latitude;
                    double eastLongitude = latLng.longitude;
                    // Height of the visible map region, measured along a single longitude
                    double distanceInUnits = DistanceCalculator.distanceInUnits("mi", northLatitude, eastLongitude, latLngBounds.southwest.latitude, eastLongitude);
                    // Old stores are removed and the adapter notified before the request. Half the
                    // height, measured in "mi", is then used as the radius around the center, so a
                    // view 10 miles tall asks for stores within 5 miles of its middle.
                    StoreAdapter storeAdapter = ((StoreLocatorFragment) this.target).storeAdapter;
                    storeAdapter.setStores(kotlin.collections.CollectionsKt.emptyList());
                    storeAdapter.notifyDataSetChanged();
                    ((StoreLocatorFragment) this.target).getStoreViewModel().getStoresForRegion(latLngBounds.getCenter().latitude, latLngBounds.getCenter().longitude, distanceInUnits / ((double) 2), false);
                    return;
                }
                return;
            case 1:
                StoreLocatorFragment fragment = (StoreLocatorFragment) this.target;
                // Only a known location leads to a GPS search. Otherwise the outcome depends on
                // whether permission was denied for good.
                if (fragment.currentLocation != null) {
                    StoreAdapter storeAdapter2 = fragment.storeAdapter;
                    storeAdapter2.setStores(kotlin.collections.CollectionsKt.emptyList());
                    storeAdapter2.notifyDataSetChanged();
                    StoreViewModel storeViewModel = ((StoreLocatorFragment) this.target).getStoreViewModel();
                    LocationModel locationModel = ((StoreLocatorFragment) this.target).currentLocation;
                    // currentLocation is read again for the latitude and for the longitude, and if
                    // either read finds null, throwNpe stops the handler before the search.
                    if (locationModel != null) {
                        double latitude = locationModel.getLatitude();
                        LocationModel locationModel2 = ((StoreLocatorFragment) this.target).currentLocation;
                        if (locationModel2 != null) {
                            storeViewModel.getStoresByGpsLocation(latitude, locationModel2.getLongitude(), false);
                            // The zip field is cleared only after the GPS request has been made.
                            EditText editText2 = StoreLocatorFragment.bindingOf((StoreLocatorFragment) this.target).inputZipcode;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText2, "binding.inputZipcode");
                            editText2.getText().clear();
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                } else if (!fragment.permissionsDeniedPermanently) {
                    // With no location and permission still requestable, the click only logs an
                    // error and the list stays as it was.
                    timber.log.Timber.e("Attempted to get location by gps but no location data or denied permissions", new Object[0]);
                    return;
                } else {
                    // Permission can no longer be requested, so offer the app settings screen instead
                    Context context = fragment.getContext();
                    // TextUtils.isEmpty returns true for null, so each of these four strings
                    // always comes from resources: the library's rationale and title texts and the
                    // platform's OK and Cancel labels.
                    String rationale = TextUtils.isEmpty(null) ? context.getString(R.string.rationale_ask_again) : null;
                    String title = TextUtils.isEmpty(null) ? context.getString(R.string.title_settings_dialog) : null;
                    String positiveButton = TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null;
                    String negativeButton = TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null;
                    // The settings dialog is built on the fragment with the fixed request code
                    // 16061 and shown at once.
                    new AppSettingsDialog.Builder(fragment).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(16061).build().show();
                    return;
                }
            case 2:
                // Goes back one destination in the fragment's navigation graph.
                FragmentKt.findNavController((StoreLocatorFragment) this.target).popBackStack();
                return;
            default:
                throw null;
        }
    }
}
