/*
 * Receives Branch deep links and passes their fields on to LaunchActivity. onStart first asks
 * Adobe Identity for the Experience Cloud ID. The callback adds that ID to Branch's request
 * metadata, removes the session start delay and starts a Branch session with branchListener and
 * the launching intent's data. onNewIntent stores the new intent and restarts the session with the
 * same listener. With no error, the listener parses the latest referring params and copies the
 * known non-blank keys into BranchParams extras. It then starts LaunchActivity with CLEAR_TOP and
 * finishes the task affinity.
 */
package com.fenlatia.android.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.fenlatia.android.FenlatiaApp
import com.google.gson.JsonObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import app.account.DeepLinkStore
import org.json.JSONObject

class BranchActivity : AppCompatActivity() {

    /**
     * Runs after both init and reInit; on error it only logs, so nothing is launched and this
     * activity stays open.
     */
    val branchListener : Branch.BranchReferralInitListener = Branch.BranchReferralInitListener(fun(referringParams: JSONObject?, error: BranchError?) {
        if (error == null) {
            // Parameters are read through getLatestReferringParams() rather than taken from
            // referringParams.
            val jsonString = Branch.getInstance()?.getLatestReferringParams().toString()
            val gsonBuilder = com.google.gson.GsonBuilder()
            if (false) {
                gsonBuilder.setPrettyPrinting()
            }
            if (false)
                gsonBuilder.excludeFieldsWithoutExposeAnnotation()

            val gson = gsonBuilder.create()
            // Parsing into a Gson JsonObject lets each key be checked with has() before its string
            // value is read.
            val deeplink = gson.fromJson(jsonString, JsonObject::class.java)


            timber.log.Timber.d("Branch: branchListener latest params: ${jsonString}")
            val deeplinkActivityIntent = Intent(this@BranchActivity, LaunchActivity::class.java)

            // Each key below follows the same pattern: it is copied under its BranchParams name
            // only when present and non-blank, so LaunchActivity gets no extra for a missing or
            // blank value.
            if (deeplink.has("\$canonical_url")) {
                if (!deeplink.get("\$canonical_url").asString.isNullOrBlank()) {
                    deeplinkActivityIntent.putExtra(
                        BranchParams.URL.param,
                        deeplink.get("\$canonical_url").asString
                    )
                }
            }

            if (deeplink.has("~feature")) {
                if (!deeplink.get("~feature").asString.isNullOrBlank()) {
                    deeplinkActivityIntent.putExtra(
                        BranchParams.FEATURE.param,
                        deeplink.get("~feature").asString
                    )
                }
            }

            if (deeplink.has("~channel")) {
                if (!deeplink.get("~channel").asString.isNullOrBlank()) {
                    deeplinkActivityIntent.putExtra(
                        BranchParams.CHANNEL.param,
                        deeplink.get("~channel").asString
                    )
                }
            }

            if (deeplink.has("~campaign")) {
                if (!deeplink.get("~campaign").asString.isNullOrBlank()) {
                    deeplinkActivityIntent.putExtra(
                        BranchParams.CAMPAIGN.param,
                        deeplink.get("~campaign").asString
                    )
                }
            }

            if (deeplink.has("cm_mmc")) {
                if (!deeplink.get("cm_mmc").asString.isNullOrBlank()) {
                    deeplinkActivityIntent.putExtra(
                        BranchParams.CMMMC.param,
                        deeplink.get("cm_mmc").asString
                    )
                }
            }

            if (deeplink.has("Token")) {
                if (!deeplink.get("Token").asString.isNullOrBlank()) {
                    deeplinkActivityIntent.putExtra(
                        BranchParams.TOKEN.param,
                        deeplink.get("Token").asString
                    )
                }
            }

            // CLEAR_TOP brings an existing LaunchActivity to the front instead of stacking
            // another; finishAffinity then closes this activity and those of its affinity below
            // it.
            deeplinkActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(deeplinkActivityIntent)
            finishAffinity()

        } else {
            timber.log.Timber.d("Branch: branchListener error: ${error.message}")
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        val deepLinkStore: DeepLinkStore = (applicationContext as FenlatiaApp).applicationComponent.subcomponentBuilder()
            .newViewModelFactory().appComponent.featureFlagsProvider.get() as DeepLinkStore

        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the new link rather than the
        // one the activity was launched with.
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
        timber.log.Timber.d("Branch: reInit session builder")
    }

    override fun onStart() {
        super.onStart()
        val myCallback: AdobeCallback<Any> = object : AdobeCallback<Any> {
            override fun call(data: Any?) {
                // The ID is added as request metadata before the session starts, so the session's
                // requests carry it.
                Branch.getInstance().setRequestMetadata("\$marketing_cloud_visitor_id", data as String);
                val branch = Branch.getInstance()
                // The delay is removed here, once the ID is available, so the session started just
                // below can go ahead.
                branch.removeSessionInitializationDelay()
                this@BranchActivity.let { activity -> Branch.sessionBuilder(activity)
                        .withCallback(activity.branchListener)
                        .withData(activity?.intent?.data)
                        .init() }
                timber.log.Timber.d("Branch: init session builder")
            }
        }
        // Requests the Experience Cloud ID; the callback then starts the Branch session
        Identity.getExperienceCloudId(myCallback)
    }
}
