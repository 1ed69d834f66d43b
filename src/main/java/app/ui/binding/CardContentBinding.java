/*
 * Gives typed access to three views of an empty-state card under a ConstraintLayout root. inflate
 * builds the view tree and passes it to bind, which looks the children up by id and hands them to
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

public final class CardContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is root, title, icon, subtitle, which differs from the field order, so
   * positional callers such as bind must follow this list.
   */
  public CardContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates list_item_kids_empty (the kids list's empty-state card).
   */
  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToParent false lets LayoutInflater build layout params from
    // the parent without adding the view. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_kids_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContentBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout or the cast throws. titleText receives the
    // empty_kids_description view and subtitleText receives the empty_kids_title view.
    return new CardContentBinding((ConstraintLayout) rootView,
        (TextView) rootView.findViewById(R.id.empty_kids_description),
        (ImageView) rootView.findViewById(R.id.empty_kids_image),
        (TextView) rootView.findViewById(R.id.empty_kids_title));
  }
}
