package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for a list item that shows a label, a value, extra info, an end icon and a
 * nested list. It declares no bindable variables, so the views are filled by the caller.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addAddressList;

  /**
   * Divider view held as a plain View, since only its visibility or layout can be changed.
   */
  @NonNull
  public final View divider20;

  @NonNull
  public final ImageView fieldEndIcon;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView fieldTextValue;

  @NonNull
  public final TextView fieldValueInfo;

  @NonNull
  public final ConstraintLayout productItemContainer;

  /**
   * Three TextView arguments sit next to each other, so a swap compiles without error. Keep the
   * order in step with the fields.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addAddressList, View divider20, ImageView fieldEndIcon, TextView fieldLabel,
      TextView fieldTextValue, TextView fieldValueInfo, ConstraintLayout productItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressList = addAddressList;
    this.divider20 = divider20;
    this.fieldEndIcon = fieldEndIcon;
    this.fieldLabel = fieldLabel;
    this.fieldTextValue = fieldTextValue;
    this.fieldValueInfo = fieldValueInfo;
    this.productItemContainer = productItemContainer;
  }
}
