/*
 * Abstract data-binding holder for a product tile. It keeps final references to eight views and
 * two bindable fields, a product and a click listener, which a concrete subclass fills and binds.
 * The constructor hands the binding component, root and local field count to ViewDataBinding
 * before storing each view. Only the product setter is declared abstract here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.ProductView;

/**
 * Base of list_item_stylitics_tile_selected (bound by ProductDetailBinding): eight views fixed at
 * construction, with a product and a click listener.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView msrpText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView removeImage;
    @Bindable
    protected ProductView mProduct;
    @Bindable
    protected View.OnClickListener mClickListener;

    public ProductDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , MotionLayout motionLayout
        , TextView discountText
        , Guideline guideline
        , ImageView imageView
        , TextView msrpText
        , TextView subtitle
        , ImageView removeImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.motionLayout = motionLayout;
        this.discountText = discountText;
        this.guideline = guideline;
        this.imageView = imageView;
        this.msrpText = msrpText;
        this.subtitle = subtitle;
        this.removeImage = removeImage;
    }

    /**
     * Abstract so the concrete binding decides how a new product reaches the views. The annotation
     * permits null.
     */
    public abstract void setProduct(@Nullable ProductView product);
}
