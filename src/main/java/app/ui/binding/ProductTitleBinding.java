/*
 * Abstract data-binding holder for a title row that keeps a title text, a photo view and a
 * subtitle text. It declares no bindable variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.FenlatiaDraweeView;

public abstract class ProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FenlatiaDraweeView photoView;

  @NonNull
  public final TextView subtitleText;

  public ProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FenlatiaDraweeView photoView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.photoView = photoView;
    this.subtitleText = subtitleText;
  }
}
