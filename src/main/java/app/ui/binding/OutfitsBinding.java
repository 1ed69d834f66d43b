/*
 * Declares the views of an outfit card plus bindable product and click-listener values; a subclass
 * passes the four views to the constructor and must implement the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.ProductOutfitsView;

public abstract class OutfitsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    /**
     * Public and writable, so assigning product directly bypasses setProduct and anything the
     * subclass does there.
     */
    @Bindable
    public ProductOutfitsView product;

    @NonNull
    public final Button actionButton;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final ImageView outfitImage;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The two bindable fields are not set here and start out null.
     */
    public OutfitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, Button actionButton, ImageView outfitImage, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.outfitImage = outfitImage;
        this.container = container;
    }

    public abstract void setProduct(@Nullable ProductOutfitsView product);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
