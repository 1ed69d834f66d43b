package com.fenlatia.android.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.`EventHub$7`
import com.adobe.marketing.mobile.`EventHub$8`
import com.adobe.marketing.mobile.EventSource
import com.adobe.marketing.mobile.EventType
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.`IdentityCore$1`
import com.adobe.marketing.mobile.Log
import com.adobe.marketing.mobile.OneTimeListener
import com.adobe.marketing.mobile.StringVariantSerializer
import com.fenlatia.android.FenlatiaApp
import com.google.gson.JsonObject
import io.branch.referral.Branch
import io.branch.referral.ServerRequest
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.account.DeepLinkStore
import org.json.JSONObject

/**
 * Gets the Experience Cloud ID, runs the Branch session builder from its callback, then forwards
 * link fields to LaunchActivity.
 */
class BranchActivity : AppCompatActivity() {

    val branchListener : Branch.e = Branch.e(fun(referringParams: JSONObject?, error: k1.a.a.g?) {
        // Only a null error forwards to LaunchActivity; otherwise the error is just logged.
        if (error == null) {
            // Parameters are read through Branch.h() rather than taken from referringParams.
            val jsonString = Branch.h()?.i().toString()
            val gsonBuilder = com.google.gson.GsonBuilder()
            if (false) {
                gsonBuilder.setPrettyPrinting()
            }
            if (false)
                gsonBuilder.excludeFieldsWithoutExposeAnnotation()

            val gson = gsonBuilder.create()
            val deeplink = gson.fromJson(jsonString, JsonObject::class.java)


            timber.log.Timber.d("Branch: branchListener latest params: ${jsonString}")
            val deeplinkActivityIntent = Intent(this@BranchActivity, LaunchActivity::class.java)

            // Each key is copied only when it is present and non-blank, so a missing or blank
            // value leaves its extra unset.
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

            // CLEAR_TOP reuses an existing LaunchActivity, and finishAffinity closes this activity
            // so Back does not return to it.
            deeplinkActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(deeplinkActivityIntent)
            finishAffinity()

        } else {
            timber.log.Timber.d("Branch: branchListener error: ${error.a}")
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        val deepLinkStore: DeepLinkStore = (applicationContext as FenlatiaApp).applicationComponent.subcomponentBuilder()
            .newViewModelFactory().appComponent.featureFlagsProvider.get() as DeepLinkStore

        super.onCreate(savedInstanceState)
    }

    /**
     * setIntent runs first so later reads of intent see the new link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent);
        Branch.s(this).apply {
            a = branchListener
            c = true
            a()
        }
        timber.log.Timber.d("Branch: reInit session builder")
    }

    override fun onStart() {
        super.onStart()
        val myCallback: AdobeCallback<Any> = object : AdobeCallback<Any> {
            override fun a(data: Any?) {
                // The ECID is stored under $marketing_cloud_visitor_id before the session builder
                // runs.
                Branch.h().w("\$marketing_cloud_visitor_id", data as String?);
                val branch = Branch.h()
                branch.g.i(ServerRequest.PROCESS_WAIT_LOCK.USER_SET_WAIT_LOCK)
                branch.q()
                this@BranchActivity.let { activity -> Branch.s(activity).
                apply { a = activity.branchListener
                        b = activity?.intent?.data
                        a()
                        } }
                timber.log.Timber.d("Branch: init session builder")
            }
        }
        // Requests the Experience Cloud ID; the callback then starts the Branch session
        if (Identity.a == null) {
            // myCallback implements only AdobeCallback, so this cast yields null and no callback
            // runs on this path.
            Log.b("Identity", "getExperienceCloudId : Unable to get ECID because (%s)",
                "Context must be set before calling SDK methods")
            val errorCallback = myCallback as? AdobeCallbackWithError<*>
            errorCallback?.b(AdobeError.l)
        } else {
            Log.c("Identity", "getExperienceCloudId : Processing the request to get ECID.")
            val identityCore = Identity.a
            val serializer = StringVariantSerializer()
            val event = Event.Builder("IdentityRequestIdentity", EventType.i, EventSource.g).a()
            val errorCallback = myCallback as? AdobeCallbackWithError<*>
            val eventHub = identityCore.a
            val pairId = event.f
            val listener = OneTimeListener(`IdentityCore$1`(identityCore, myCallback, "mid", serializer))
            // The one-time listener is keyed by pairId and queued before the request event is
            // dispatched below.
            eventHub.k.submit(`EventHub$7`(eventHub, listener, pairId))
            // This runs only for an error-capable callback and is skipped for myCallback as
            // written.
            if (errorCallback != null) {
                if (eventHub.n == null) {
                    // The second null check under the lock stops two threads from each creating a
                    // scheduler.
                    synchronized(eventHub.o) {
                        if (eventHub.n == null) {
                            eventHub.n = Executors.newSingleThreadScheduledExecutor()
                        }
                    }
                }
                // After 500 ms, a task for this pairId is handed the error callback.
                eventHub.n.schedule(`EventHub$8`(eventHub, listener, pairId, errorCallback), 500, TimeUnit.MILLISECONDS)
            }
            identityCore.a.h(event)
            Log.c("IdentityCore",
                "createIdentityRequestWithOneTimeCallbackWithCallbackParam : Identity request event has been added to the event hub : %s",
                event)
        }
    }
}
