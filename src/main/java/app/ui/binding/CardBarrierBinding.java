/*
 * Plain view-binding holder for a card layout. The constructor stores a barrier, text views and a
 * nested card view as final fields, and getRoot returns the root CardView. No lookup happens here,
 * so callers pass views that have already been found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

public final class CardBarrierBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView actionView;

  /**
   * Arguments are stored in the order given; swapping two TextViews of the same type compiles but
   * binds the wrong view.
   */
  public CardBarrierBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView subtitleView,
      @NonNull CardView cardView, @NonNull TextView badgeView, @NonNull TextView detailView,
      @NonNull TextView footerView, @NonNull TextView actionView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.nameView = nameView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.cardView = cardView;
    this.badgeView = badgeView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

 }
