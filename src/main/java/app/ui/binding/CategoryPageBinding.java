/*
 * Wraps one inflated screen layout in a view-binding object. inflate builds the view tree, bind
 * looks up each child by id once and keeps it in a final field, and getRoot returns the outer
 * ConstraintLayout. Field names follow a generic pattern, so the ids used in bind tell which view
 * each field holds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

import com.fenlatia.android.R;

public final class CategoryPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FenlatiaPrimaryButton primaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView footerText;

  public CategoryPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FenlatiaPrimaryButton primaryButton, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_kids (the My Kids screen: back, title, kids list, disclaimer and add button).
   */
  @NonNull
  public static CategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, and bind then casts that root to ConstraintLayout. Attaching is done afterwards
    // by hand.
    View root = inflater.inflate(R.layout.fragment_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The field names do not match the ids: primaryButton is the add_a_kid_button view, imageView is
   * the back view, and footerText is the kids_disclaimer text.
   */
  @NonNull
  public static CategoryPageBinding bind(@NonNull View rootView) {
    // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
    // throws ClassCastException here.
    return new CategoryPageBinding((ConstraintLayout) rootView,
        (FenlatiaPrimaryButton) rootView.findViewById(R.id.add_a_kid_button),
        (ImageView) rootView.findViewById(R.id.back),
        (TextView) rootView.findViewById(R.id.title),
        (RecyclerView) rootView.findViewById(R.id.kids_recycler),
        (NestedScrollView) rootView.findViewById(R.id.kids_scroll_view),
        (TextView) rootView.findViewById(R.id.kids_disclaimer));
  }
}
