/*
 * Data binding for an outfit card with two variables, a click listener and a product. Each setter
 * stores its value, sets its own dirty bit under the lock, notifies observers and requests a
 * rebind; executeBindings then takes and clears the bits and updates only the views whose inputs
 * changed. Bit 1 is the listener, bit 2 the product, and bit 4, set by invalidateAll, forces both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.ProductOutfitsView;

import app.util.ViewUtils;

public class OutfitsItemBinding extends OutfitsBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362999, 3);
    }

    public OutfitsItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private OutfitsItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (CardView)bindings[0], (Button)bindings[2], (ImageView)bindings[1], (ConstraintLayout)bindings[3]);
        this.dirtyFlags = -1L;
        this.cardView.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.outfitImage.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener cardViewOnClickListener) {
        this.clickListener = cardViewOnClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable final ProductOutfitsView product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final ProductOutfitsView product = this.product;
        String imageUrl = null;
        // Masks pick the inputs each view depends on: the listeners need bit 1 or 4, the image
        // needs bit 2 or 4. Example: after only setProduct, flags are 2, so v is 0 and v2 is 2,
        // and just the image reloads.
        final long v = 0x5L & dirtyFlags;
        final long v2 = dirtyFlags & 0x6L;
        // A null product leaves imageUrl null, and that null is still passed to loadImage below
        // whenever bit 2 or 4 is set.
        if (v2 != 0L && product != null) {
            imageUrl = product.getImageUrl();
        }
        if (v != 0L) {
            // The same listener, possibly null, goes to both the card and the button.
            this.cardView.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
        }
        if (v2 != 0L) {
            ViewUtils.loadImage(this.outfitImage, imageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the one bit present in both masks, so the next pass rebinds every view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (12 == n) {
            this.setClickListener((View.OnClickListener)o);
        }
        else if (46 == n) {
            this.setProduct((ProductOutfitsView)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
