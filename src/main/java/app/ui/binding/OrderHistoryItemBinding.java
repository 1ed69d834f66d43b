/*
 * Holds the views of an order history card, from its title and card to the status progress
 * indicator and the first product image. It also declares five bindable variables: the order item
 * and four click listeners, for reorder, track, details and cancel. Subclasses implement the four
 * listener setters. The constructor only stores views, so which view sits in which field depends
 * on the argument order the subclass uses.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenlatia.android.models.OrderHistoryItemView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.OrderProgressIndicator;

public abstract class OrderHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView card;

    @NonNull
    public final FenlatiaPrimaryButton trackButton;

    @NonNull
    public final TextView orderLocationLabel;

    @NonNull
    public final TextView orderLocationValue;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final View orderLocationMask;

    @NonNull
    public final TextView orderLocationHours;

    @NonNull
    public final TextView orderStatusViewMoreLabel;

    @NonNull
    public final ConstraintLayout orderStatusDetailLayout;

    @NonNull
    public final OrderProgressIndicator orderStatusProgress;

    @NonNull
    public final TextView orderDeliveryPickupStatusText;

    @NonNull
    public final ConstraintLayout orderStatusViewMoreLayout;

    @NonNull
    public final SimpleDraweeView productFirstImage;

    @Bindable
    public OrderHistoryItemView mOrderItem;

    @Bindable
    public View.OnClickListener mReorderListener;

    @Bindable
    public View.OnClickListener mTrackListener;

    @Bindable
    public View.OnClickListener mDetailsListener;

    @Bindable
    public View.OnClickListener mCancelListener;

    /**
     * Arguments are stored by position, not by name. dateText goes into orderLocationLabel,
     * totalText into orderLocationValue, statusText into orderStatus and divider into
     * orderLocationMask. quantityText goes into orderLocationHours, priceText into
     * orderStatusViewMoreLabel, itemLayout into orderStatusDetailLayout and progressIndicator into
     * orderStatusProgress. etaText goes into orderDeliveryPickupStatusText, actionsLayout into
     * orderStatusViewMoreLayout and productImage into productFirstImage.
     */
    public OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, CardView card, FenlatiaPrimaryButton trackButton, TextView dateText,
            TextView totalText, TextView statusText, View divider, TextView quantityText,
            TextView priceText, ConstraintLayout itemLayout,
            OrderProgressIndicator progressIndicator, TextView etaText,
            ConstraintLayout actionsLayout, SimpleDraweeView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.card = card;
        this.trackButton = trackButton;
        this.orderLocationLabel = dateText;
        this.orderLocationValue = totalText;
        this.orderStatus = statusText;
        this.orderLocationMask = divider;
        this.orderLocationHours = quantityText;
        this.orderStatusViewMoreLabel = priceText;
        this.orderStatusDetailLayout = itemLayout;
        this.orderStatusProgress = progressIndicator;
        this.orderDeliveryPickupStatusText = etaText;
        this.orderStatusViewMoreLayout = actionsLayout;
        this.productFirstImage = productImage;
    }

    public abstract void setReorderListener(@Nullable View.OnClickListener reorderListener);

    public abstract void setTrackListener(@Nullable View.OnClickListener trackListener);

    public abstract void setDetailsListener(@Nullable View.OnClickListener detailsListener);

    public abstract void setCancelListener(@Nullable View.OnClickListener cancelListener);

}
