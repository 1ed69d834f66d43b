/*
 * Concrete binding for a search bar. It gathers the container, search icon, text input and submit
 * view, and accepts a SearchModel and a click listener. On rebind it sets the input text from the
 * model and puts the listener on the icon. mDirtyFlags keeps one bit per input (0x1 model, 0x2
 * listener, 0x4 full invalidate), and each view is updated only when its mask overlaps the
 * recorded bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatia.android.R;

public class SearchBarBinding2 extends SearchBarBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only submit_button is located by id, into slot 3 of the four-slot array. The other three
    // slots come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submit_button, 3);
  }

  public SearchBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        );
    this.searchIcon.setTag(null);
    this.searchContainer.setTag(null);
    this.searchInput.setTag(null);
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
    // Ids 59 and 51 match the ids that setSearchModel and setClickListener pass to
    // notifyPropertyChanged. Unknown ids return false.
    if (59 == variableId) {
      setSearchModel((com.fenlatia.android.models.SearchModel) variable);
    }
    else if (51 == variableId) {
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  @Override
  public void setSearchModel(@Nullable com.fenlatia.android.models.SearchModel SearchModel) {
    this.mSearchModel = SearchModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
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
    com.fenlatia.android.models.SearchModel searchModel = mSearchModel;
    java.lang.String searchModelSearchValue = null;
    android.view.View.OnClickListener clickListener = mClickListener;

    // A null model leaves searchModelSearchValue null, and that null is still written to the input
    // when the 0x5 mask matches.
    if ((dirtyFlags & 0x5L) != 0) {
        if (searchModel != null) {
          // read searchModel.searchValue
          searchModelSearchValue = searchModel.getSearchValue();
        }
    }
    // Mask 0x6 reacts to the listener bit or a full invalidate, and 0x5 to the model bit or a full
    // invalidate. After setClickListener alone the flags are 0x2, so the icon listener is
    // reapplied while the input text is left as is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.searchIcon.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchModelSearchValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchModel
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
