/*
 * Concrete binding for the color circle layout. It takes the swatch and its container from the
 * inflated tree, keeps one click listener variable and copies it onto the swatch in
 * executeBindings. In mDirtyFlags, bit 0x1 marks a new listener and bit 0x2 a full invalidate.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorCircleRowBinding extends ColorCircleBinding {

  public ColorCircleRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so both slots come from the views' binding tags: slot 0 is the
    // container root and slot 1 is the swatch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ColorCircleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mikhaellopez.circleview.CircleView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.swatch.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 36 is accepted. Any other id returns false, so the caller can tell that the
    // variable does not belong to this layout.
    if (36 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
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
      // Flags are read and cleared under the lock, so a setter running at the same time marks a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Mask 0x3 applies the listener on a listener change or a full invalidate. After construction
    // the flags are 0x2; setClickListener makes them 0x3, and one executeBindings sets the
    // listener and leaves 0.
    if ((dirtyFlags & 0x3L) != 0) {
      this.swatch.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
