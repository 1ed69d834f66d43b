/*
 * Abstract data-binding class for a product card. It stores typed references to the card's views
 * and declares two bindable variables, product and clickListener. The ViewDataBinding superclass
 * schedules rebinding. A concrete subclass must supply setProduct and executeBindings, which
 * copies the variables into the views.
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

public abstract class ProductBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badgeImage;

    @Bindable
    public ProductView product;
    @Bindable
    public View.OnClickListener clickListener;

    public ProductBinding2(
            Object bindingComponent, View root, int localFieldCount, CardView cardView,
            MotionLayout motionLayout, TextView titleText, Guideline guideline, ImageView productImage,
            TextView ratingText, TextView subtitleText, ImageView badgeImage) {
        // localFieldCount tells the superclass how many observable fields the layout tracks. It is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.motionLayout = motionLayout;
        this.titleText = titleText;
        this.guideline = guideline;
        this.productImage = productImage;
        this.ratingText = ratingText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }

    public abstract void setProduct(@Nullable ProductView product);
}
