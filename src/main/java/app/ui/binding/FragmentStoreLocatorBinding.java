/*
 * Holds typed references to the views of the store locator screen. inflate creates the tree and
 * hands its root to bind, which looks up each id, casts the result and passes it straight to the
 * private constructor. bind makes no null check, so an id with no match reaches its field as null
 * instead of stopping bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.google.android.gms.maps.MapView;

/**
 * Holds direct references to the views of fragment_store_locator: the back button, the ZIP or city
 * search field, the current-location button, the map with its search-this-area button, the store
 * list and the prompt shown when no stores are listed.
 */
public final class FragmentStoreLocatorBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so callers can use the ConstraintLayout type directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText inputZipcode;

  @NonNull
  public final ImageView currentLocationButton;

  /**
   * A Google Maps MapView, which shows a map only when its owner forwards lifecycle calls such as
   * onCreate and onResume to it. This binding makes none of those calls.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Button searchAreaButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout noStoresContainer;

  @NonNull
  public final ImageView defaultImageView;

  @NonNull
  public final ImageView noStoresImageView;

  @NonNull
  public final TextView noStoresPrompt;

  private FragmentStoreLocatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText inputZipcode, @NonNull ImageView currentLocationButton, @NonNull MapView map,
      @NonNull Button searchAreaButton, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout noStoresContainer, @NonNull ImageView defaultImageView,
      @NonNull ImageView noStoresImageView, @NonNull TextView noStoresPrompt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.inputZipcode = inputZipcode;
    this.currentLocationButton = currentLocationButton;
    this.map = map;
    this.searchAreaButton = searchAreaButton;
    this.recyclerview = recyclerview;
    this.noStoresContainer = noStoresContainer;
    this.defaultImageView = defaultImageView;
    this.noStoresImageView = noStoresImageView;
    this.noStoresPrompt = noStoresPrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent so the root gets layout params, but without attaching it. addView then
   * attaches the root only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLocatorBinding bind(@NonNull View rootView) {
    // Each explicit cast checks the view's class, so a view of another type under one of these ids
    // fails with ClassCastException. The root cast fails the same way when the layout's root is
    // not a ConstraintLayout.
    return new FragmentStoreLocatorBinding((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.backButton),
        (EditText) rootView.findViewById(R.id.inputZipcode),
        (ImageView) rootView.findViewById(R.id.currentLocationButton),
        (MapView) rootView.findViewById(R.id.map),
        (Button) rootView.findViewById(R.id.searchAreaButton),
        (RecyclerView) rootView.findViewById(R.id.recyclerview),
        (LinearLayout) rootView.findViewById(R.id.noStoresContainer),
        (ImageView) rootView.findViewById(R.id.defaultImageView),
        (ImageView) rootView.findViewById(R.id.noStoresImageView),
        (TextView) rootView.findViewById(R.id.noStoresPrompt));
  }
}
