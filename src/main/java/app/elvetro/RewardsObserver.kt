/*
 * Observes a list of recommended tiles and feeds the home hero carousel, placing one reward tile
 * built from the customer's rewards at the front.
 */
package app.elvetro

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.models.RecommendedReward
import com.fenlatia.android.models.TileType
import com.fenlatia.android.ui.navigation.home.HomeFragment

class RewardsObserver<T>(val fragment: HomeFragment, val rewards: CustomerResponse.Rewards?) : Observer<T> {
    /**
     * A null or empty list leaves the adapter untouched.
     */
    override fun onChanged(t: T) {
        (t as List<RecommendedReward>?)?.let { rewardsList ->
            if (rewardsList.isNotEmpty()) {
                // Example: incoming [REWARD, A, B] becomes [A, B], then [R, A, B] with R made from
                // rewards.id and its expiration; if every tile was a reward, the list stays empty
                // and no reward tile is added.
                val nonRewardTiles: MutableList<RecommendedReward> = rewardsList.filterNot { it.tileType == TileType.REWARD }.toMutableList()
                rewards?.let {
                    nonRewardTiles.takeIf { it.isNotEmpty() }?.apply {
                        add(
                            0,
                            RecommendedReward(
                                rewards.id, "", "", 0.0, 0.0, "",
                                ratingAverage = 0.0,
                                reviewCount = 0,
                                tileType = TileType.REWARD,
                                expiration = rewards.expiration,
                            )
                        )
                    }
                }
                fragment.heroAdapter.apply {
                    minCount = 3
                    onItemSelected = fragment.horizontalProductClickListener
                    this.rewards = nonRewardTiles
                    notifyItemRangeChanged(0, nonRewardTiles.size)
                }
            }
        }
    }
}
