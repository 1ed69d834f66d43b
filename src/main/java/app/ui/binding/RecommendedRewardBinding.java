/*
 * Abstract data-binding base for a reward card; it keeps references to the card, icon, name,
 * points and details views plus a points container with its own icon and text, and holds one
 * bindable RecommendedReward. The subclass implements setRecommendedReward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.RecommendedReward;

public abstract class RecommendedRewardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView rewardIcon;

  /**
   * Public and mutable; this class offers no getter, so readers use the field directly.
   */
  @Bindable
  public RecommendedReward mRecommendedReward;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final TextView rewardDetails;

  @NonNull
  public final ConstraintLayout rewardPointsContainer;

  @NonNull
  public final ImageView rewardPointsIcon;

  @NonNull
  public final TextView rewardPointsText;

  public RecommendedRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView rewardIcon, TextView rewardName, TextView rewardPoints,
      TextView rewardDetails, ConstraintLayout rewardPointsContainer, ImageView rewardPointsIcon,
      TextView rewardPointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.rewardIcon = rewardIcon;
    this.rewardName = rewardName;
    this.rewardPoints = rewardPoints;
    this.rewardDetails = rewardDetails;
    this.rewardPointsContainer = rewardPointsContainer;
    this.rewardPointsIcon = rewardPointsIcon;
    this.rewardPointsText = rewardPointsText;
  }

  public abstract void setRecommendedReward(@Nullable RecommendedReward recommendedReward);
}
