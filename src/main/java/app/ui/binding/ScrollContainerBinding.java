/*
 * View binding for a scrolling screen built from a ConstraintLayout body and five included card
 * layouts. Plain views are looked up by id, while each included card goes through
 * DataBindingUtil.bind so it gets its own data binding, typed as that card's binding class. Field
 * names do not follow the ids, so bind is where to check which card each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

public final class ScrollContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from myAccountHeaderContainer. Likewise, contentSection is myAddressCard, customerHeader
   * is myInfoCard, customerInfo is paymentMethodsCard, and headerSection is contactPrefsCard.
   */
  @NonNull
  public final ImageTilesBinding footerSection;

  @NonNull
  public final CheckoutBinding2 contentSection;

  @NonNull
  public final CustomerHeaderBinding customerHeader;

  @NonNull
  public final ButtonCardBinding customerInfo;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PriceCardBinding headerSection;

  public ScrollContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTilesBinding footerSection, @NonNull CheckoutBinding2 contentSection,
      @NonNull CustomerHeaderBinding customerHeader, @NonNull ButtonCardBinding customerInfo,
      @NonNull ConstraintLayout bodyLayout, @NonNull NestedScrollView scrollView,
      @NonNull PriceCardBinding headerSection) {
    this.rootView = rootView;
    this.footerSection = footerSection;
    this.contentSection = contentSection;
    this.customerHeader = customerHeader;
    this.customerInfo = customerInfo;
    this.bodyLayout = bodyLayout;
    this.scrollView = scrollView;
    this.headerSection = headerSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_account_settings (the account settings screen: header, my info, addresses,
   * payment methods and contact preferences cards).
   */
  @NonNull
  public static ScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root rather than the parent. The root
    // is added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each card is an included data-bound layout, bound through its own layout tag.
   */
  @NonNull
  public static ScrollContainerBinding bind(@NonNull View rootView) {
    // DataBindingUtil.bind returns the binding already attached to a view, or creates one from the
    // view's layout tag. Calling bind twice on the same root therefore reuses the card bindings.
    return new ScrollContainerBinding((ConstraintLayout) rootView,
        (ImageTilesBinding) DataBindingUtil.bind(rootView.findViewById(R.id.myAccountHeaderContainer)),
        (CheckoutBinding2) DataBindingUtil.bind(rootView.findViewById(R.id.myAddressCard)),
        (CustomerHeaderBinding) DataBindingUtil.bind(rootView.findViewById(R.id.myInfoCard)),
        (ButtonCardBinding) DataBindingUtil.bind(rootView.findViewById(R.id.paymentMethodsCard)),
        (ConstraintLayout) rootView.findViewById(R.id.bodyLayout),
        (NestedScrollView) rootView.findViewById(R.id.scroll_container),
        (PriceCardBinding) DataBindingUtil.bind(rootView.findViewById(R.id.contactPrefsCard)));
  }
}
