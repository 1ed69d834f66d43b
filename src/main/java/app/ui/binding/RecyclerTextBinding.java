/*
 * Abstract holder of three final view references that a concrete binding passes up after looking
 * them up. It has no bindable fields, so it adds nothing to ViewDataBinding beyond those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the home rewards zone (view_home_reco_zone_rewards): the zone, its title and its
 * rewards carousel. It declares no variables.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecoZoneRewardsCarousel;

  @NonNull
  public final ConstraintLayout homeRecoZoneRewardsView;

  @NonNull
  public final TextView titleView;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecoZoneRewardsCarousel, ConstraintLayout homeRecoZoneRewardsView,
      TextView titleView) {
    // The binding component, root and local field count go to ViewDataBinding first. The views
    // then arrive in the order carousel, container, title.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecoZoneRewardsCarousel = homeRecoZoneRewardsCarousel;
    this.homeRecoZoneRewardsView = homeRecoZoneRewardsView;
    this.titleView = titleView;
  }
}
