/*
 * When b.c(pushManager.p, 4) holds and the token is non-null, writes the token under
 * gcm_reg_id_key and calls k.j with FETCH_PUSH_TOKEN. It then passes BEHAVIOR_SDK_TOKEN_REFRESHED
 * and a Bundle holding the token to b.d.c. A null token only logs a message, and a set sender id
 * logs a warning but does not stop the update.
 */
package app.marketing

import android.os.Bundle
import com.salesforce.marketingcloud.a.a.a.FETCH_PUSH_TOKEN
import com.salesforce.marketingcloud.b
import com.salesforce.marketingcloud.b.a.BEHAVIOR_SDK_TOKEN_REFRESHED
import sdk.core.e
import sdk.core.Logger2 as o
import n.s.a.r.o.a

class PushTokenUpdateTask(private val pushToken: String?) : e.b {
    override fun a(sdk: e) {

        val pushManager = sdk.k
        if (b.c(pushManager.p, 4)) {
            when (pushToken) {
                null -> o.n(a.a, "Provided pushToken was null")
                else -> {
                    if (pushManager.n != null) {
                        o.g(a.a, "Setting the SenderId during SDK initialization and setting " +
                            "the push token will cause conflicts in the system and could prevent " +
                            "the device from receiving push messages.")
                    }

                    with(pushManager.m.h) {
                        a("sender_id")
                        c("gcm_reg_id_key", pushToken)
                    }
                    pushManager.k.j(FETCH_PUSH_TOKEN)
                    val bundle = Bundle().apply {
                        putString("com.salesforce.marketingcloud.push.TOKEN", pushToken)
                    }
                    b.d.c(pushManager.i, BEHAVIOR_SDK_TOKEN_REFRESHED, bundle)
                }
            }
        }
        // This debug line runs in every case, including when the check fails or the token is null.
        timber.log.Timber.tag("TOKEN").d("Updated push token")
    }
}
