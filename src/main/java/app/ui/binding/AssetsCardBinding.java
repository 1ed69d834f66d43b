/*
 * Binds an assets view model to a card: its text fills titleText and its image URL goes to
 * photoView through ViewUtils.setImageUrl. One click listener is set on dividerView, photoView and
 * subtitleText. Each setter records its value, sets a dirty bit and schedules a rebind.
 * executeBindings takes and clears the bits under the lock and applies only the groups whose bit,
 * or the full-refresh bit 0x4, is set. Views in slots 5 to 10 are found by id and held as
 * references only; they are not written here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssetsCardBinding extends app.ui.binding.CmsAssetsCardBinding {

    /**
     * Each key is a view id looked up under the root, and each value is the bindings slot it lands
     * in, filling slots 5 to 10; slots 0 to 4 are the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362079, 5);
        sViewsWithIds.put(2131362779, 6);
        sViewsWithIds.put(2131362181, 7);
        sViewsWithIds.put(2131362179, 8);
        sViewsWithIds.put(2131362178, 9);
        sViewsWithIds.put(2131362182, 10);
    }

    public AssetsCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots in all, with slot 0 being the root contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AssetsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: for example, the
        // CardView comes from slot 5 and the divider from slot 4.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
        // Only the five tagged views have their tags cleared; the id-found views are left as they
        // are.
        this.dividerView.setTag(null);
        this.contentLayout.setTag(null);
        this.photoView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the one bit that both masks below include, so the next
                // pass rewrites every bound view.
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
        // Unmatched ids return false, telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setAssets((com.fenlatia.android.models.CMSAssetsView) variable);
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
    public void setAssets(@Nullable com.fenlatia.android.models.CMSAssetsView Assets) {
        this.mAssets = Assets;
        synchronized(this) {
            // Set under the lock so the bit cannot slip in between executeBindings reading the
            // flags and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes together; a setter that runs afterwards marks a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAssetsImageUrl = null;
        com.fenlatia.android.models.CMSAssetsView assets = mAssets;
        java.lang.String javaLangStringAssetsText = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null assets, both the text and the URL stay null and are still passed on to
                // the views below.
                if (assets != null) {
                    // read assets.text
                    javaLangStringAssetsText = assets.getText();
                    // read assets.imageUrl
                    javaLangStringAssetsImageUrl = assets.getImageUrl();
                }
        }
        // Mask 0x6 is the listener bit or the full-refresh bit. For example, setAssets alone
        // leaves the flags at 0x1: 0x1 & 0x6 is 0, so the listeners stay, while 0x1 & 0x5 is 1, so
        // the text and image are updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.dividerView.setOnClickListener(clickListener);
            this.photoView.setOnClickListener(clickListener);
            // titleText, contentLayout and the CardView receive no listener here.
            this.subtitleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.util.ViewUtils.setImageUrl(this.photoView, javaLangStringAssetsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringAssetsText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start value never reaches a pass, since the constructor's invalidateAll
     * replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assets
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
