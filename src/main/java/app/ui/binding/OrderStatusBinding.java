/*
 * Binds five strings and a click listener to an order card view tree. Each setter stores its value
 * in a field, ORs its own bit into dirtyFlags, notifies observers of its variable id and requests
 * a rebind. executeBindings then takes and clears the bits under the object lock and writes each
 * view only if that view's bit or the invalidate bit 0x40 is set. The constructor maps all sixteen
 * views once and ends with invalidateAll, so the first pass writes every view with whatever values
 * are set by then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.ui.common.OrderProgressIndicator;

public class OrderStatusBinding extends OrderCardBinding {

    /**
     * Nine ids fill slots 7 to 15; mapBindings fills slots 0 to 6 from the layout without id
     * entries, and slot 0 is the CardView root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(2131362842, 7);
        sViewsWithIds.put(2131362879, 8);
        sViewsWithIds.put(2131362882, 9);
        sViewsWithIds.put(2131363006, 10);
        sViewsWithIds.put(2131363010, 11);
        sViewsWithIds.put(2131363011, 12);
        sViewsWithIds.put(2131362880, 13);
        sViewsWithIds.put(2131362877, 14);
        sViewsWithIds.put(2131362884, 15);
    }

    /**
     * Bits: 0x1 tracking number, 0x2 order number, 0x4 click listener, 0x8 order total, 0x10
     * shipping status, 0x20 order date, 0x40 full invalidate.
     */
    public long dirtyFlags = -1;

    /**
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent} if applicable to pass through to {@link ViewDataBinding#mapBindings(androidx.databinding.DataBindingComponent, android.view.View, int, androidx.databinding.ViewDataBinding.IncludedLayouts, android.util.SparseIntArray)}
     * @param root The root {@link View} that will be bound to a {@link ViewDataBinding} object.
     */
    public OrderStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private OrderStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (OrderProgressIndicator) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            );
        this.cartsDivider.setTag(null);
        this.dateLabel.setTag(null);
        this.orderCard.setTag(null);
        this.shipmentLabel.setTag(null);
        this.orderNumberPlaceholder.setTag(null);
        this.showOrderTotalLabel.setTag(null);
        this.placeholderTextShipping.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids route as follows: 45 to setTrackingNumber, 5 to setOrderNumber, 42 to
        // setClickListener, 44 to setOrderTotal, 41 to setShippingStatus and 43 to setOrderDate;
        // any other id returns false.
        if (45 == variableId) {
            setTrackingNumber((String) variable);
        }
        else if (5 == variableId) {
            setOrderNumber((String) variable);
        }
        else if (42 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setOrderTotal((String) variable);
        }
        else if (41 == variableId) {
            setShippingStatus((String) variable);
        }
        else if (43 == variableId) {
            setOrderDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackingNumber(@Nullable String TrackingNumber) {
        // The tracking number is kept in mShippingStatus, which executeBindings writes into
        // placeholderTextShipping.
        this.mShippingStatus = TrackingNumber;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOrderNumber(@Nullable String OrderNumber) {
        // The order number is kept in mTrackingNumber and ends up in dateLabel.
        this.mTrackingNumber = OrderNumber;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOrderTotal(@Nullable String orderTotal) {
        // The order total is kept in mOrderNumber and shown in showOrderTotalLabel.
        this.mOrderNumber = orderTotal;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShippingStatus(@Nullable String shippingStatus) {
        // The shipping status is kept in mOrderTotal and shown in shipmentLabel.
        this.mOrderTotal = shippingStatus;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOrderDate(@Nullable String orderDate) {
        // The date is kept in mOrderDate and shown in orderNumberPlaceholder.
        this.mOrderDate = orderDate;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs mid-pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String trackingNumber = this.mShippingStatus;
        String orderNumber = this.mTrackingNumber;
        View.OnClickListener clickListener = this.mClickListener;
        String orderTotal = this.mOrderNumber;
        String shippingStatus = this.mOrderTotal;
        String orderDate = this.mOrderDate;
    
        // Each test pairs one setter's bit with 0x40. For example, after setOrderTotal alone the
        // flags are 0x8: 0x8 & 0x48 is non-zero, so showOrderTotalLabel updates, while 0x8 & 0x42
        // is zero, so dateLabel keeps its text. After invalidateAll, all six writes run.
        if ((dirtyFlags & 0x44L) != 0) {
            // The click listener goes on cartsDivider, not on the card root.
            this.cartsDivider.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                TextViewBindingAdapter.setText(this.dateLabel, orderNumber);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                TextViewBindingAdapter.setText(this.shipmentLabel, shippingStatus);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                TextViewBindingAdapter.setText(this.orderNumberPlaceholder, orderDate);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                TextViewBindingAdapter.setText(this.showOrderTotalLabel, orderTotal);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                TextViewBindingAdapter.setText(this.placeholderTextShipping, trackingNumber);
        }
    }
}
