/*
 * Abstract data-binding holder for a card showing a CMS assets item. It holds eleven child views,
 * from the card frame down to a footer layout, plus a click listener and an assets model as
 * bindable state. A concrete subclass must implement setClickListener and setAssets to accept
 * those two values. The constructor only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.CMSAssetsView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CmsAssetsCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public CMSAssetsView mAssets;

  /**
   * The local field count is passed straight to ViewDataBinding. The views arrive already found,
   * in the order the parameters list them, and no lookup happens here.
   */
  public CmsAssetsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View dividerView, ConstraintLayout contentLayout, TextView titleText,
      View separatorView, SimpleDraweeView photoView, RecyclerView recyclerView,
      ImageView imageView, TextView subtitleText, TextView priceText,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerLayout = footerLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setAssets(@Nullable CMSAssetsView assets);
}
