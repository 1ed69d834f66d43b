/*
 * Fetches a customer's rewards history and maps each activity entry to a display row with a signed
 * amount, an MM/dd/yyyy date and a type-plus-status label. It posts the list to the view model's
 * live data. A null model or activity list posts an empty list, and a failed request is only
 * logged.
 */
package app.account.coroutines

import com.fenlatia.android.models.RewardsHistoryStatus
import com.fenlatia.android.models.RewardsHistoryType
import com.fenlatia.android.models.RewardsHistoryView
import com.fenlatia.android.viewmodels.account.LoyaltyViewModel
import kotlinx.coroutines.CoroutineScope
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LoyaltyRewardsHistoryCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: LoyaltyViewModel,
    private val customerId: String
) {

    fun run() {
        viewModel.customerProvider.getRewardsHistory(customerId)
            .success { rewardsHistoryModel ->

                val rewardsHistoryItems = rewardsHistoryModel?.activity.orEmpty().map { rewardHistoryApi ->
                    val id = rewardHistoryApi.id
                    val value = rewardHistoryApi.value
                    val status = RewardsHistoryStatus.fromValue(rewardHistoryApi.status)
                    val activityType = RewardsHistoryType.valueFor(rewardHistoryApi.activityType)

                    // Because this when is used as a value, it must cover every status, so
                    // Pending, Adjusted and Redeemed are all handled.
                    val valueDisplay = when (status) {

                        RewardsHistoryStatus.Pending -> {
                            // Reward entries are shown with a dollar sign
                            val prependDollar = activityType == RewardsHistoryType.Reward.name
                            var dollar = ""

                            if (prependDollar) {
                                dollar = "$"
                            }

                            // The value is truncated, not rounded: "12.75" becomes "12", so a
                            // pending Reward shows "$12", and a value with no dot is kept whole.
                            val doubleValue = value.substringBefore(".")
                            "$dollar$doubleValue"
                        }

                        RewardsHistoryStatus.Adjusted,
                        RewardsHistoryStatus.Redeemed
                        -> {
                            val prependDollar = activityType == RewardsHistoryType.Reward.name
                            var dollar = ""

                            if (prependDollar) {
                                dollar = "$"
                            }

                            // Adjusted and Redeemed entries get a leading minus, so a Reward of
                            // "5.00" shows "-$5" and a non-Reward entry shows "-5".
                            val doubleValue = value.substringBefore(".")
                            "-$dollar$doubleValue"
                        }

                    }

                    val activityDate = rewardHistoryApi.activityDate

                    // New formatters are built for each entry. The input pattern has no zone or
                    // fraction part, and parse reads only the leading text that matches it.
                    val rewardsHistoryInput =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    val rewardsHistoryOutput = SimpleDateFormat(
                        "MM/dd/yyyy",
                        Locale.US
                    )
                    val date =
                        try {
                            // An unparseable activityDate falls back to the current time instead
                            // of dropping the row.
                            rewardsHistoryInput.parse(activityDate)
                        } catch (ex: ParseException) {
                            Date()
                        }

                    val statusValue = rewardHistoryApi.status

                    // The label joins the type text and the status's value with one space.
                    val statusDisplay =
                        "${RewardsHistoryType.valueFor(rewardHistoryApi.activityType)} ${RewardsHistoryStatus.fromValue(
                            statusValue
                        ).value}"

                    RewardsHistoryView(
                        id,
                        valueDisplay,
                        rewardsHistoryOutput.format(date),
                        statusDisplay
                    )
                }

                viewModel.rewardsHistoryLiveData.postValue(rewardsHistoryItems)
            }.fail {
                // On failure nothing is posted, so the live data keeps its last list.
                timber.log.Timber.e(it)
            }
    }
}
