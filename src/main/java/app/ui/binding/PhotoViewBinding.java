/*
 * Declares a single-photo layout binding with a bindable caption string and one photo view, plus a
 * factory that inflates the item_image_viewer layout through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.R;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  public String mCaption;

  public PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; with a null root, no layout
   * parameters from a parent are applied.
   */
  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (PhotoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_viewer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
