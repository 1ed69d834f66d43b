/*
 * Base binding for a product detail screen. It holds fourteen view references, from images and a
 * rating bar to a scroll view, a list and an action button, along with three bindable click
 * listeners. A concrete subclass implements the three listener setters and applies their values.
 * The static inflate method builds that subclass through the data binding library and returns it
 * as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.FenlatiaRatingBar;

public abstract class ProductDetailBinding3 extends ViewDataBinding {
    /**
     * The three listeners have no getters here; the subclass setters write them, and they stay
     * null until set.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public View.OnClickListener mFooterClickListener;
    @Bindable
    public View.OnClickListener mHeaderClickListener;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FenlatiaRatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Fourteen positional views, five of them TextViews and four ImageViews, so an ordering
     * mistake compiles and silently wires text or images to the wrong fields.
     */
    public ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , ConstraintLayout contentLayout
        , NestedScrollView scrollView
        , ImageView productImage
        , TextView titleText
        , ImageView iconImage
        , FenlatiaRatingBar ratingBar
        , TextView ratingText
        , RecyclerView itemsList
        , Button actionButton
        , TextView nameText
        , TextView priceText
        , TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.productImage = productImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
    }
    @NonNull
    public static ProductDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is named by a numeric resource id, and its binding must be a subclass of this
        // class or the cast throws ClassCastException. The view is added to root only when
        // attachToRoot is true; otherwise root only supplies layout params.
        return (ProductDetailBinding3) ViewDataBinding.inflateInternal(inflater, 2131558509, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    /**
     * Abstract; each subclass decides which views the listeners reach and when.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setFooterClickListener(@Nullable View.OnClickListener FooterClickListener);
    public abstract void setHeaderClickListener(@Nullable View.OnClickListener HeaderClickListener);
}
