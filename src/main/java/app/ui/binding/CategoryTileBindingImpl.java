/*
 * Keeps a category tile in sync with a CategoryView. Setters record dirty bits and request a
 * rebind. executeBindings reads and clears the bits in one locked step, then updates the text,
 * image and transition name, the click listener, or both, depending on which bits were set.
 * sViewsWithIds maps layout ids to the slots that mapBindings fills and the constructor passes to
 * the base.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewUtils;
import com.fenlatia.android.R;
import com.fenlatia.android.models.CategoryView;

/**
 * Binds a CategoryView onto a category tile (category_tile): name, size range, image, and the
 * image's transition name, which the consumer-segment toolbar image shares. The click listener is
 * set on the whole tile. Dirty bit 0x1 is the category, 0x2 the listener and 0x4 a full rebind.
 */
public class CategoryTileBindingImpl extends CategoryTileBinding {

    /**
     * Slots 1 to 5 fix which array entry each child lands in, so the casts in the constructor must
     * follow these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    public CategoryTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CategoryTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Guideline) bindings[2]
            );
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings sets the click listener even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is routed, to setClickListener. Every other id returns false and
        // changes nothing.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(@Nullable CategoryView Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike setCategory, this also notifies property id 12, so listeners registered for that
        // id are told of the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryView category = mCategory;
        // Runs only with the category bit or the full rebind set and a non-null category; with a
        // null category the earlier text and image stay. Example: for flags 0x1, 0x1 & 0x5 is
        // nonzero, so the tile text refreshes, while 0x1 & 0x6 is zero and the listener is
        // untouched.
        if ((dirtyFlags & 0x5L) != 0 && category != null) {
            TextViewBindingAdapter.setText(this.titleText, category.getName());
            TextViewBindingAdapter.setText(this.subtitleText, category.getSizeRange());
            // The transition name comes from formatting the image URL into the
            // transition_category_image string. Another screen that uses the same format and URL
            // can therefore share the element.
            this.iconImage.setTransitionName(String.format(
                    getRoot().getResources().getString(R.string.transition_category_image), category.getImageUrl()));
            ViewUtils.loadImage(this.iconImage, category.getImageUrl());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setOnClickListener(mClickListener);
        }
    }

    /**
     * All bits are set until the constructor body calls invalidateAll, which replaces them with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
