/*
 * Holds typed references to the views and included sub-layout bindings of a section with a
 * scrolling content area and two buttons. It also keeps two bindable click listeners, whose
 * setters concrete subclasses must provide. The constructor stores each view and links each of the
 * three included bindings to this one. The static inflate method builds the concrete instance for
 * the layout through the data-binding library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFooterActionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final ImageTilesBinding includedHeader;
  @NonNull
  public final CheckBoxGroupBinding includedFooter;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final CheckBoxGroupBinding includedPromo;
  @NonNull
  public final Button submitButton;
  /**
   * Assign this only through setPrimaryClickListener below, which subclasses implement to bind the
   * change; the secondary listener works the same way.
   */
  @Bindable
  public View.OnClickListener mPrimaryClickListener;
  @Bindable
  public View.OnClickListener mSecondaryClickListener;
  public AbstractFooterActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ImageTilesBinding includedHeader,
      CheckBoxGroupBinding includedFooter,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout, NestedScrollView scrollView,
      CheckBoxGroupBinding includedPromo, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.includedHeader = includedHeader;
    // Registers the included binding as contained by this one, so the data-binding library treats
    // it as part of this binding rather than as an independent one. The footer and promo includes
    // are registered the same way.
    setContainedBinding(this.includedHeader);;
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.includedPromo = includedPromo;
    setContainedBinding(this.includedPromo);;
    this.submitButton = submitButton;
  }

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener);
  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener);

  @NonNull
  public static AbstractFooterActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The library picks the concrete class for the layout resource id, and the cast assumes that
    // class extends this one.
    return (AbstractFooterActionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558483, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
