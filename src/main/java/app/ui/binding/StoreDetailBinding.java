/*
 * Data binding for a store-details screen that embeds one included binding and binds four
 * variables: a StoreView, two click listeners and a title string. Setters record a dirty bit each
 * (2 store, 4 back listener, 8 title, 16 action listener), notify observers and request a rebind;
 * invalidateAll sets bit 32 and also invalidates the included binding. executeBindings snapshots
 * and clears the bits, updates only the views whose bits are set, then runs the included binding's
 * pass, and hasPendingBindings and setLifecycleOwner forward to that binding too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.StoreView;
import com.fenlatia.android.ui.cart.OrderSummary;
import com.fenlatia.android.ui.common.OrderProgressIndicator;
import com.fenlatia.android.ui.common.OrderShippingInfoView;
import com.google.android.gms.maps.MapView;

public class StoreDetailBinding extends OrderSummaryBinding3
{
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static
    {
        // The included layout listed here sits inside slot 0 and fills slot 9 of the 35-slot
        // array, which the constructor passes on as the header binding.
        includedLayouts = new IncludedLayouts(35);
        includedLayouts.setIncludes(0, new String[] { "menu_item_my_account_header" }, new int[] { 9 }, new int[] { 2131558634 });
        // The ids map to slots 10 to 34; slots 0 to 9 are absent, slot 9 being the include above.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362808, 10);
        viewIdMap.put(2131362806, 11);
        viewIdMap.put(2131362862, 12);
        viewIdMap.put(2131362633, 13);
        viewIdMap.put(2131362946, 14);
        viewIdMap.put(2131362945, 15);
        viewIdMap.put(2131363297, 16);
        viewIdMap.put(2131363300, 17);
        viewIdMap.put(2131361964, 18);
        viewIdMap.put(2131362248, 19);
        viewIdMap.put(2131362434, 20);
        viewIdMap.put(2131362634, 21);
        viewIdMap.put(2131362271, 22);
        viewIdMap.put(2131362270, 23);
        viewIdMap.put(2131362446, 24);
        viewIdMap.put(2131362445, 25);
        viewIdMap.put(2131362444, 26);
        viewIdMap.put(2131363362, 27);
        viewIdMap.put(2131362857, 28);
        viewIdMap.put(2131362856, 29);
        viewIdMap.put(2131362849, 30);
        viewIdMap.put(2131362848, 31);
        viewIdMap.put(2131362838, 32);
        viewIdMap.put(2131362837, 33);
        viewIdMap.put(2131362855, 34);
    }

    public StoreDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includedLayouts, viewIdMap));
    }

    private StoreDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // The 1 declares one observable local field, handled in onFieldChange as field 0, the
        // header binding.
        super(bindingComponent, root, 1, (Barrier)bindings[18], (TextView)bindings[2], (TextView)bindings[19], (OrderShippingInfoView)bindings[23], (TextView)bindings[22], (TextView)bindings[20], (TextView)bindings[26], (CardView)bindings[25], (TextView)bindings[24], (ImageTilesBinding)bindings[9], (Barrier)bindings[13], (RecyclerView)bindings[21], (ConstraintLayout)bindings[11], (NestedScrollView)bindings[10], (TextView)bindings[33], (TextView)bindings[32], (OrderProgressIndicator)bindings[12], (TextView)bindings[1], (TextView)bindings[31], (TextView)bindings[30], (OrderSummary)bindings[34], (CardView)bindings[29], (TextView)bindings[28], (CardView)bindings[15], (TextView)bindings[14], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[8], (MapView)bindings[16], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[17], (ConstraintLayout)bindings[4], (Barrier)bindings[27]);
        // Overwritten with 32 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.letsBuyButton.setTag((Object)null);
        // Slot 0 is kept only by this class; it is not among the views passed to the superclass.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.signUpTextView.setTag((Object)null);
        this.signInButton.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        this.storeNameText.setTag((Object)null);
        this.idView.setTag((Object)null);
        this.detailsText.setTag((Object)null);
        this.storeLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setBackClickListener(@Nullable final View.OnClickListener back) {
        this.primaryListener = back;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable final String sign) {
        this.title = sign;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setActionClickListener(@Nullable final View.OnClickListener signIn) {
        this.actionClickListener = signIn;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setStoreView(@Nullable final StoreView storeView) {
        this.storeView = storeView;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are read and cleared in one locked step, so a setter that runs during the pass
        // marks a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final StoreView view = this.storeView;
        String addressLine1 = null;
        final View.OnClickListener backClickListener = this.primaryListener;
        String shippingCityStateZip = null;
        final String signupTitle = this.title;
        String name = null;
        String details = null;
        String storeId = null;
        final View.OnClickListener signInClickListener = this.actionClickListener;
        // Each mask pairs one variable's bit with 32 from invalidateAll. Example: after only
        // setTitle, flags are 8, so only v3 is nonzero and just signUpTextView changes; after
        // invalidateAll, 32 makes all four masks nonzero.
        final long v = 0x22L & dirtyFlags;
        // With a null storeView the five values stay null, so the texts below are cleared and the
        // layout tag becomes null.
        if (v != 0L && view != null) {
            shippingCityStateZip = view.getShippingCityStateZip();
            addressLine1 = view.getAddressLine1();
            details = view.getAddressLine2();
            storeId = view.getId();
            name = view.getName();
        }
        final long v2 = 0x24L & dirtyFlags;
        final long v3 = 0x28L & dirtyFlags;
        final long v4 = 0x30L & dirtyFlags;
        if (v2 != 0L) {
            this.letsBuyButton.setOnClickListener(backClickListener);
        }
        if (v3 != 0L) {
            TextViewBindingAdapter.setText((TextView)this.signUpTextView, signupTitle);
        }
        if (v4 != 0L) {
            this.signInButton.setOnClickListener(signInClickListener);
        }
        if (v != 0L) {
            TextViewBindingAdapter.setText((TextView)this.subtitle, shippingCityStateZip);
            TextViewBindingAdapter.setText((TextView)this.storeNameText, name);
            TextViewBindingAdapter.setText((TextView)this.idView, addressLine1);
            TextViewBindingAdapter.setText((TextView)this.detailsText, details);
            // storeLayout's tag, cleared in the constructor, is reused here to carry the store id.
            this.storeLayout.setTag(storeId);
        }
        // Called on every pass whatever bits were set, letting the included binding apply its own
        // pending changes.
        executeBindingsOn((ViewDataBinding)this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // The included binding is invalidated too, so a full rebind reaches its views.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int n) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeaderBinding((ImageTilesBinding)o, n);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeHeaderBinding(final ImageTilesBinding headerBinding, final int n) {
        // Only a change reported with field id 0 sets bit 1 and, by returning true, asks the base
        // class to rebind; other ids are ignored.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 65, 8, 44 and 50 go to the store, back listener, title and action listener setters;
        // any other id returns false.
        boolean b = true;
        if (65 == n) {
            this.setStoreView((StoreView)o);
        }
        else if (8 == n) {
            this.setBackClickListener((View.OnClickListener)o);
        }
        else if (44 == n) {
            this.setTitle((String)o);
        }
        else if (50 == n) {
            this.setActionClickListener((View.OnClickListener)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
