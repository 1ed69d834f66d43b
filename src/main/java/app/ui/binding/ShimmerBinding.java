/*
 * Concrete ProductHeaderBinding that takes five views from the inflated tree, among them a
 * ShimmerFrameLayout, and accepts a click handler and a subtitle string. On rebind it puts the
 * handler on headerImage and passes the subtitle to ViewUtils.loadImage for productImage. In
 * mDirtyFlags, 0x1 marks the handler, 0x2 the subtitle and 0x4 a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatia.android.R;

import app.util.ViewUtils;

public class ShimmerBinding extends ProductHeaderBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // heroImage, cart and shimmerLayout are located by id into slots 2, 3 and 4 of the five-slot
    // array. Slots 0 and 1 come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heroImage, 2);
    sViewsWithIds.put(R.id.cart, 3);
    sViewsWithIds.put(R.id.shimmerLayout, 4);
  }

  public ShimmerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        );
    // Clears the tags of headerImage and productImage, the two views this binding writes to,
    // before it registers on the root and schedules the first pass.
    this.headerImage.setTag(null);
    this.productImage.setTag(null);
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
    // Id 12 routes to setClickHandler and id 31 to setSubtitle, the same ids each setter
    // announces. Other ids return false.
    if (12 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (31 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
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
    android.view.View.OnClickListener clickHandler = mClickHandler;
    java.lang.String subtitle = mSubtitle;

    // Mask 0x5 covers the handler bit and a full invalidate, and 0x6 the subtitle bit and a full
    // invalidate. For example, setSubtitle alone leaves flags at 0x2, so only the image is
    // reloaded and the header keeps its listener.
    if ((dirtyFlags & 0x5L) != 0) {
      this.headerImage.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewUtils.loadImage(this.productImage, subtitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): subtitle
      flag 2 (0x4L): null
    flag mapping end*/
}
