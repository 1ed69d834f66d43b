/*
 * Concrete binding for a recommended reward card. It collects eight views from the inflated tree
 * into the base fields, accepts one RecommendedReward variable, and on rebind writes that reward's
 * id as the tag of rewardPointsContainer. In mDirtyFlags, bit 0x1 marks a new reward and bit 0x2 a
 * full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatia.android.R;

public class RecommendedRewardBinding2 extends RecommendedRewardBinding {

  /**
   * Views without binding expressions are located by id into slots 2 to 7 of the eight-slot array.
   * Slots 0 and 1 are filled from binding tags instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.pricePrefixText, 3);
    sViewsWithIds.put(R.id.priceText, 4);
    sViewsWithIds.put(R.id.rewardText, 5);
    sViewsWithIds.put(R.id.subtitleText, 6);
    sViewsWithIds.put(R.id.titleText, 7);
  }

  public RecommendedRewardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private RecommendedRewardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // The mapping tags are cleared here so rewardPointsContainer starts untagged. executeBindings
    // later writes the reward id into that same tag.
    this.card.setTag(null);
    this.rewardPointsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 53 is the same id that setRecommendedReward announces. Any other id returns
    // false.
    if (53 == variableId) {
      setRecommendedReward((com.fenlatia.android.models.RecommendedReward) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecommendedReward(@Nullable com.fenlatia.android.models.RecommendedReward RecommendedReward) {
    this.mRecommendedReward = RecommendedReward;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recommendedRewardId = null;
    com.fenlatia.android.models.RecommendedReward recommendedReward = mRecommendedReward;

    // Mask 0x3 fires on a new reward or a full invalidate. A null reward leaves
    // recommendedRewardId null, so the tag is reset to null. For example, setRecommendedReward(r)
    // with id "A" turns flags 0x0 into 0x1, and the next pass tags the container with "A".
    if ((dirtyFlags & 0x3L) != 0) {
        if (recommendedReward != null) {
          // read recommendedReward.id
          recommendedRewardId = recommendedReward.getId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.rewardPointsContainer.setTag(recommendedRewardId);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recommendedReward
      flag 1 (0x2L): null
    flag mapping end*/
}
