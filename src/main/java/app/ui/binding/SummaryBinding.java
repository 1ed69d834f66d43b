/*
 * Abstract data-binding holder for a summary row: a guideline, an image, a label text, a value
 * text and one more text view. The static inflate method builds the concrete binding from a fixed
 * layout resource using the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final TextView text2;

  /**
   * Forwards binding setup to ViewDataBinding, then keeps the five views in the order passed.
   */
  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide1, ImageView imageView2, TextView summaryLabel, TextView summaryValue,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.imageView2 = imageView2;
    this.summaryLabel = summaryLabel;
    this.summaryValue = summaryValue;
    this.text2 = text2;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateInternal inflates the layout with this literal id into parent, attaching it only when
    // attachToParent is true, and returns the binding typed as SummaryBinding.
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, 2131558534, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
