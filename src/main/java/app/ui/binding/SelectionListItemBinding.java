/*
 * Holds direct references to a selection screen's back image, list container, recycler view, apply
 * button and title. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id and casts it to the field's type, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

public final class SelectionListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FenlatiaPrimaryButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public SelectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout innerLayout,
      @NonNull RecyclerView recyclerView, @NonNull FenlatiaPrimaryButton actionButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.innerLayout = innerLayout;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_product_filter_selection (one filter's options, or the sort choices).
   */
  @NonNull
  public static SelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of the parent. The
    // optional attach then happens through addView before binding.
    View root = inflater.inflate(R.layout.fragment_product_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionListItemBinding bind(@NonNull View rootView) {
    // Each found view is cast explicitly, so a view of another type under that id throws
    // ClassCastException. The arguments follow the constructor's parameter order, not the field
    // order.
    return new SelectionListItemBinding((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.back_button),
        (ConstraintLayout) rootView.findViewById(R.id.recyclerview_container),
        (RecyclerView) rootView.findViewById(R.id.recyclerview),
        (FenlatiaPrimaryButton) rootView.findViewById(R.id.applyButton),
        (TextView) rootView.findViewById(R.id.title_text_view));
  }
}
