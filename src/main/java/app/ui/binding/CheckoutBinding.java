/*
 * Typed view holder for the layout that inflate loads. inflate builds the tree, bind looks up
 * eight children by id and passes them to the constructor, and getRoot returns the top
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

public final class CheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  public CheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView primaryList,
      @NonNull RecyclerView secondaryList, @NonNull Button leftButton, @NonNull Button rightButton,
      @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_product_filters (the product list's filter and sort screen).
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand. parent is
    // still passed to inflate so layout params can come from it.
    View root = inflater.inflate(R.layout.fragment_product_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // No lookup here is checked: an id absent from the tree gives a null field, and a view of
    // another type fails its cast with ClassCastException. Field names differ from the ids, e.g.
    // leftButton comes from showItemsButton, rightButton from tv_clear_button and iconImage from
    // tv_close_button, so match by id when editing the layout.
    return new CheckoutBinding((ConstraintLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.buttonsLayout),
        (ConstraintLayout) rootView.findViewById(R.id.recyclerview_container),
        (RecyclerView) rootView.findViewById(R.id.recyclerview_filter),
        (RecyclerView) rootView.findViewById(R.id.selected_filters_carousel),
        (Button) rootView.findViewById(R.id.showItemsButton),
        (Button) rootView.findViewById(R.id.tv_clear_button),
        (ImageView) rootView.findViewById(R.id.tv_close_button),
        (TextView) rootView.findViewById(R.id.title_text_view));
  }
}
