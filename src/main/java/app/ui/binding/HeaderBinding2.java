/*
 * View binding for a row that nests another binding. bind finds an included cell, a text, an image
 * button and a group by id, checks that all four exist, then binds the cell through
 * UpdateCustomerRequest.bind before building the instance; getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

public final class HeaderBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UpdateCustomerRequest headerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Group contentGroup;

  public HeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull UpdateCustomerRequest headerBinding, @NonNull TextView titleText,
      @NonNull ImageButton backButton, @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.backButton = backButton;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds an inflated address_item row. */
  @NonNull
  public static HeaderBinding2 bind(@NonNull View rootView) {
    View addressCell = rootView.findViewById(R.id.addressCell);
    // findViewById takes its type from the variable, so a view of another class fails right here
    // with a ClassCastException.
    TextView titleText = rootView.findViewById(R.id.editButtonText);
    ImageButton backButton = rootView.findViewById(R.id.editIcon);
    Group contentGroup = rootView.findViewById(R.id.menuGroup);
    // Checked before the nested bind, so a missing cell gives this message rather than a null
    // being passed into UpdateCustomerRequest.bind.
    if (addressCell == null || titleText == null || backButton == null || contentGroup == null) {
      throw new NullPointerException("Missing required view in address_item");
    }
    return new HeaderBinding2((ConstraintLayout) rootView, UpdateCustomerRequest.bind(addressCell),
        titleText, backButton, contentGroup);
  }
}
