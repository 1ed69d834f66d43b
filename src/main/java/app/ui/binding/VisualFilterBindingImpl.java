/*
 * Binds a visual filter tile. The filter's image URL goes to the thumbnail through
 * ViewUtils.loadImage, its label to the title text and to the tags of container and footer, and
 * its count to the subtitle. The click listener goes onto the root card. Setters store their
 * value, set a dirty bit and request a rebind. executeBindings reads the filter's three values at
 * once and applies them together.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util.ViewUtils;

public class VisualFilterBindingImpl extends VisualFilterBinding {

    /**
     * This is the root card from slot 0. It is kept here because the superclass has no field for
     * it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Bits are 0x1 for the filter, 0x2 for the click listener and 0x4 for a full refresh.
     * invalidateAll in the constructor replaces the all-ones start value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VisualFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the id map because all six views are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private VisualFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );

        // Tags are cleared right after mapping. executeBindings then reuses the container and
        // footer tags to carry the filter label.
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Ids 25 and 12 match the ids the setters notify. Any other id stores nothing and returns
        // false.
        if (25 == variableId) {
            setVisualFilter((com.fenlatia.android.models.VisualFilterView) variable);
        }
        else if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisualFilter(@Nullable com.fenlatia.android.models.VisualFilterView VisualFilter) {
        this.mVisualFilter = VisualFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        com.fenlatia.android.models.VisualFilterView visualFilter = mVisualFilter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String imageUrlVisualFil = null;
        java.lang.String labelVisualFilterC = null;
        java.lang.String countVisualFilterV = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    // A null filter leaves all three strings null. The title and subtitle then get
                    // null text, the tags become null and loadImage receives a null URL.
                    if (visualFilter != null) {
                        // read visualFilter.imageUrl
                        imageUrlVisualFil = visualFilter.getImageUrl();
                        // read visualFilter.label
                        labelVisualFilterC = visualFilter.getLabel();
                        // read visualFilter.count
                        countVisualFilterV = visualFilter.getCount();
                    }
        }
        // If the filter and the listener are both set before a pass, the flags are 0x1 | 0x2 =
        // 0x3. 0x3 & 0x5 is 1, so the filter views update, and 0x3 & 0x6 is 2, so the listener is
        // set too.
        if ((dirtyFlags & 0x5L) != 0) {

            // The label doubles as the tag of both container and footer, so code that reads those
            // tags gets the label text.
            this.container.setTag(labelVisualFilterC);
            ViewUtils.loadImage(this.thumbnail, imageUrlVisualFil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, labelVisualFilterC);
            this.footer.setTag(labelVisualFilterC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, countVisualFilterV);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }

}
