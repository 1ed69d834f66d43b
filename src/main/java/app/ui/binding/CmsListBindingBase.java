/*
 * Abstract data-binding base that keeps a ConstraintLayout container and a CMSConsolidatedList as
 * final fields; it declares no variables or setters, and passes the binding component, root and
 * local field count to the superclass unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.cms.CMSConsolidatedList;

public abstract class CmsListBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CMSConsolidatedList list;

  public CmsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CMSConsolidatedList list, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.container = container;
  }
}
