package com.fenlatia.android.models

import android.view.View

/**
 * The two click listeners make this unsuitable for parcelling. As a data class, equality also
 * compares them, so copies with new listener instances are unequal. fenlatiaCardLabel is nullable,
 * unlike the other labels.
 */
data class LoyaltyPointsView(
        var title: String = "",
        var loyaltyPoint: Float = 0f,
        var maxPoint: Float = 0f,
        var progressStatus: String = "",
        var memberSinceLabel: String = "",
        var emptyRewardsLabel: String = "",
        var progressPointTitle: String = "",
        var fenlatiaCardLabel: String? = null,
        var loyaltyRewardsTitle: String = "",
        var loyaltyRewardsValue: String = "",
        var progressDetailsLabel: String = "",
        var progressPointSubTitle: String = "",
        var loyaltyRewardsSubTitle: String = "",
        var hasAvailableRewards: Boolean = false,
        var onClick: View.OnClickListener? = null,
        var loyaltyRewardsButtonTitle : String = "",
        var onShopNowClicked : View.OnClickListener? = null,
        var animateRewards : Boolean = false,
        var loyaltyRewardedValue : Int = 0)
