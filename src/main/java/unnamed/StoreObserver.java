/*
 * Keeps a StoreLocatorFragment's adapter selection in step with observed Store values. Kind 0
 * selects any non-null store and always refreshes the markers. Kind 1 acts only in MyStore mode:
 * it sets the store as selected even when null, then refreshes markers through the instance
 * method. Other kinds throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.ui.store.StoreAdapter;

import com.fenlatia.android.api.models.Store;
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment;
import com.fenlatia.android.ui.storelocator.StoreLocatorType;

public final class StoreObserver<T> implements Observer<T> {
    public final int kind;
    public final Object host;

    public StoreObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Store store = (Store) t;
                // For any other locator type, a kind 1 emission is ignored entirely.
                if (StoreLocatorFragment.argsOf((StoreLocatorFragment) this.host).getType() == StoreLocatorType.MyStore) {
                    StoreAdapter storeAdapter = ((StoreLocatorFragment) this.host).storeAdapter;
                    storeAdapter.selectedStore = store;
                    storeAdapter.notifyDataSetChanged();
                    ((StoreLocatorFragment) this.host).refreshMarkers();
                    return;
                }
                return;
            }
            throw null;
        }
        Store store2 = (Store) t;
        if (store2 != null) {
            StoreAdapter storeAdapter2 = ((StoreLocatorFragment) this.host).storeAdapter;
            storeAdapter2.selectedStore = store2;
            storeAdapter2.notifyDataSetChanged();
        }
        // This runs even for a null store, so the markers are redrawn with the previous selection.
        StoreLocatorFragment.refreshMarkersOf((StoreLocatorFragment) this.host);
    }
}
