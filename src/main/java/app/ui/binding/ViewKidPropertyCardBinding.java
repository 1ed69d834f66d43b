/*
 * Groups the views of a kid property card for typed access. Unlike the other bindings beside it,
 * it has no bind or inflate: the public constructor takes views the caller has already found and
 * checks none of them for null. The @NonNull annotations therefore hold only if the caller
 * guarantees them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * The views of view_kid_property_card, looked up by KidPropertyCard itself; the root is the card.
 */
public final class ViewKidPropertyCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView noPersonLabel;

  @NonNull
  public final TextView pickupName;

  @NonNull
  public final TextView title;

  public ViewKidPropertyCardBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull Guideline guideLine, @NonNull TextView noPersonLabel, @NonNull TextView pickupName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.guideLine = guideLine;
    this.noPersonLabel = noPersonLabel;
    this.pickupName = pickupName;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
