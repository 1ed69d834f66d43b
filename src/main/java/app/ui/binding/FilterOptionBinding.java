/*
 * Abstract data-binding holder for one filter option row, made of a custom check box and a label,
 * with bindable option and click-listener fields. This class declares a setter only for the
 * option; the listener field has no setter here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.FilterOptionView;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

public abstract class FilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final FenlatiaTextCheckBox filterCheckBox;

  @NonNull
  public final TextView filterLabel;

  @Bindable
  public FilterOptionView mFilterOption;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Forwards binding setup to ViewDataBinding, then keeps the check box and label.
   */
  public FilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FenlatiaTextCheckBox filterCheckBox, TextView filterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckBox = filterCheckBox;
    this.filterLabel = filterLabel;
  }

  public abstract void setFilterOption(@Nullable FilterOptionView filterOption);
}
