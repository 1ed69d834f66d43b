/*
 * Abstract data-binding base for the home popular-products zone. A subclass supplies the binding
 * logic, while this class only keeps the carousel, the title and the container it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.HorizontalProductList;

/**
 * Binding of the home popular-products zone (view_home_reco_zone_popular): its title, its product
 * carousel and the container. It declares no variables.
 */
public abstract class HorizontalProductListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalProductList homeRecoZonePopularCarousel;

  @NonNull
  public final TextView homeRecoZonePopularTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Passes the first three arguments unchanged to ViewDataBinding and stores the three views in
   * final fields, so they stay fixed for the binding's lifetime.
   */
  public HorizontalProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalProductList homeRecoZonePopularCarousel, TextView homeRecoZonePopularTitle,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecoZonePopularCarousel = homeRecoZonePopularCarousel;
    this.homeRecoZonePopularTitle = homeRecoZonePopularTitle;
    this.container = container;
  }
}
