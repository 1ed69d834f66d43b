/*
 * On failure, logs the exception under the TOKEN tag and stops. On success, a non-null token is
 * wrapped in a PushTokenUpdateTask and passed to e.h, and a null one is dropped.
 */
package app.marketing

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import sdk.core.e

object PushTokenFetchListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            timber.log.Timber.tag("TOKEN").e("Fetching token failed. ${task.exception}")
            return
        }

        task.result?.let { token ->
            e.h(PushTokenUpdateTask(token))
        }
    }
}
