/*
 * Data-binding implementation for a reviews screen with fourteen views found by id and three
 * click-listener variables. The private constructor passes slots 1 to 14 of the fifteen-slot array
 * from mapBindings to the base in order, clears the root tag and registers the binding. Each
 * setter stores its listener, raises bit 0x2 and requests a rebind. executeBindings clears the
 * flags and then assigns all three listeners on every pass, whatever bits were set. setVariable
 * routes a single variable id, to setClickListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaRatingBar;

/**
 * Binding of fragment_reviews_main (ProductDetailBinding3 is its base). Slot 0 is the root; the
 * fourteen views are found by id. The listeners go on the sort button (click), the back image
 * (header) and the write-a-review text (footer).
 */
public class ProductDetailBinding4 extends ProductDetailBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftImage, 1);
        sViewsWithIds.put(R.id.rightImage, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.productImage, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.ratingText, 9);
        sViewsWithIds.put(R.id.itemsList, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.nameText, 12);
        sViewsWithIds.put(R.id.priceText, 13);
        sViewsWithIds.put(R.id.descriptionText, 14);
    }

    public long mDirtyFlags = -1L;

    public ProductDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (NestedScrollView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (FenlatiaRatingBar) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (Button) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is matched as a number; the value for it must be an OnClickListener or null,
        // since any other type throws ClassCastException on the cast below.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        // Returning false tells the generic caller that the id is not handled; the footer and
        // header listeners can be set only through their own setters.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // All three setters raise bit 0x2, but executeBindings never tests it; the bit only
            // makes hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFooterClickListener(@Nullable View.OnClickListener FooterClickListener) {
        this.mFooterClickListener = FooterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHeaderClickListener(@Nullable View.OnClickListener HeaderClickListener) {
        this.mHeaderClickListener = HeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before any view is touched, so a setter that arrives during
            // the pass raises a bit and gets a later pass.
            mDirtyFlags = 0;
        }
        // These three assignments run on every pass, including the first one scheduled by the
        // constructor, so each view always carries the current value of its listener field.
        this.actionButton.setOnClickListener(mClickListener);
        this.leftImage.setOnClickListener(mHeaderClickListener);
        this.descriptionText.setOnClickListener(mFooterClickListener);
    }
}
