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

import com.fenlatia.android.models.OrderHistoryItemView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.OrderProgressIndicator;

/**
 * Base for one order-history row. It holds fourteen views fixed at construction, plus the order
 * item and four click listeners that the implementing setters write.
 */
public abstract class OrderHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView card;

    @NonNull
    public final FenlatiaPrimaryButton trackButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final OrderProgressIndicator progressIndicator;

    @NonNull
    public final TextView etaText;

    @NonNull
    public final ConstraintLayout actionsLayout;

    @NonNull
    public final ImageView productImage;

    /**
     * No abstract setter for this field is declared here.
     */
    @Bindable
    public OrderHistoryItemView mOrderItem;

    /**
     * The four listener fields share one type. A value put in the wrong one wires the wrong action
     * to a view.
     */
    @Bindable
    public View.OnClickListener mReorderListener;

    @Bindable
    public View.OnClickListener mTrackListener;

    @Bindable
    public View.OnClickListener mDetailsListener;

    @Bindable
    public View.OnClickListener mCancelListener;

    /**
     * The argument order must match the parameter list exactly. Many parameters are TextViews or
     * ConstraintLayouts, so a swap compiles and silently mislabels views.
     */
    public OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, CardView card, FenlatiaPrimaryButton trackButton, TextView dateText,
            TextView totalText, TextView statusText, View divider, TextView quantityText,
            TextView priceText, ConstraintLayout itemLayout,
            OrderProgressIndicator progressIndicator, TextView etaText,
            ConstraintLayout actionsLayout, ImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.card = card;
        this.trackButton = trackButton;
        this.dateText = dateText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.divider = divider;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.itemLayout = itemLayout;
        this.progressIndicator = progressIndicator;
        this.etaText = etaText;
        this.actionsLayout = actionsLayout;
        this.productImage = productImage;
    }

    /**
     * Each listener setter accepts null.
     */
    public abstract void setReorderListener(@Nullable View.OnClickListener reorderListener);

    public abstract void setTrackListener(@Nullable View.OnClickListener trackListener);

    public abstract void setDetailsListener(@Nullable View.OnClickListener detailsListener);

    public abstract void setCancelListener(@Nullable View.OnClickListener cancelListener);

}
