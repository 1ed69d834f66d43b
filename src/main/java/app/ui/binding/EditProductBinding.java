/*
 * Gathers the eighteen views of the edit-item sheet into one object, so the dialog code reaches
 * the header, the size carousel, the quantity controls and the action button through fields.
 * getRoot returns the ScrollView passed as rootView, widened to View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

/**
 * References only, for bottom_sheet_product_edit_layout (the edit-item sheet: product header, size
 * carousel, quantity row and the action button). EditProductDialog looks the views up and passes
 * them in.
 */
public final class EditProductBinding implements ViewBinding {
    /**
     * Public, so callers can reach the ScrollView itself without the cast that getRoot's View
     * return type would need.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout editProductContainer;

    @NonNull
    public final TextView minusButton;

    @NonNull
    public final TextView msrp;

    @NonNull
    public final TextView plusButton;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView promotionLabel;

    @NonNull
    public final TextView quantityCountLabel;

    @NonNull
    public final TextView quantityLabel;

    /**
     * Being a RecyclerView, the size carousel shows no items until the caller gives it a layout
     * manager and an adapter.
     */
    @NonNull
    public final RecyclerView sizeCarousel;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final LinearLayout sizeModifierContainer;

    @NonNull
    public final FenlatiaPrimaryButton actionButton;

    /**
     * A Guideline is only a layout anchor and draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    public EditProductBinding(@NonNull ScrollView rootView, @NonNull ImageView brandImage, @NonNull View divider, @NonNull ConstraintLayout editProductContainer, @NonNull TextView minusButton, @NonNull TextView msrp, @NonNull TextView plusButton, @NonNull TextView price, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView promotionLabel, @NonNull TextView quantityCountLabel, @NonNull TextView quantityLabel, @NonNull RecyclerView sizeCarousel, @NonNull TextView sizeLabel, @NonNull LinearLayout sizeModifierContainer, @NonNull FenlatiaPrimaryButton actionButton, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.brandImage = brandImage;
        this.divider = divider;
        this.editProductContainer = editProductContainer;
        this.minusButton = minusButton;
        this.msrp = msrp;
        this.plusButton = plusButton;
        this.price = price;
        this.productImage = productImage;
        this.productName = productName;
        this.promotionLabel = promotionLabel;
        this.quantityCountLabel = quantityCountLabel;
        this.quantityLabel = quantityLabel;
        this.sizeCarousel = sizeCarousel;
        this.sizeLabel = sizeLabel;
        this.sizeModifierContainer = sizeModifierContainer;
        this.actionButton = actionButton;
        this.guideline = guideline;
    }

    /**
     * Declared as View rather than ScrollView, so code that reaches the root through ViewBinding
     * or this method gets no scroll API without a cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
