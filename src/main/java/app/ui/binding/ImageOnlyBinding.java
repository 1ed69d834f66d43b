/*
 * Declares the data-binding base for a layout holding one image view and inflates it through the
 * data-binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * inflateInternal uses the default binding component to create whichever concrete binding the
   * library has registered for that layout, and the cast narrows the result to this type.
   */
  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 2131558441 is the layout resource id
    return (ImageOnlyBinding) ViewDataBinding.inflateInternal(inflater, 2131558441, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
