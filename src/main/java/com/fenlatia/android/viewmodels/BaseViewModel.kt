/*
 * Gives screens shared access to the session, user store and config, and keeps per-order session
 * state on the stored user. Each lookup loads the user fresh through the current auth token.
 * Changes persist only when updateSessionState saves the user back under that same token.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.customer.ConfigSource
import app.customer.CustomerRepository
import app.customer.RedirectService
import app.account.UserSession
import app.account.UserStore
import com.fenlatia.android.models.ElvetroNotified
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.UserModel
import com.fenlatia.android.viewmodels.launch.LaunchState

class BaseViewModel(
    val sessionManagerDAO: UserSession,
    val customerProvider: CustomerRepository,
    val userManagerDAO: UserStore,
    redirectProvider: RedirectService,
    val fenlatiaConfigProvider: ConfigSource
) : ViewModel() {
    /**
     * Loads the user on every call, and nothing is cached in the view model.
     */
    fun getUser(): UserModel {
        return userManagerDAO.getUser(sessionManagerDAO.getAuthToken())
    }

    // First elvetro session is kept
    fun findSession(orderId: String, storeId: String?): ElvetroSession? {
        // Both ids must be equal, so a null storeId matches only sessions whose storeId is null.
        // Returns null when the user has no sessions list or no session matches.
        return getUser().elvetroSessions
            ?.firstOrNull { def ->
                (def.orderId == orderId) && (def.storeId == storeId)
            }
    }

    var elvetroNotifiedLiveData = MutableLiveData<ElvetroNotified>()
    var messageLiveData = MutableLiveData<String?>()
    var flagLiveData = MutableLiveData<Boolean?>()
    /**
     * Starts at None, so observers get a no-error value before any launch error is posted.
     */
    val launchErrorLiveData = MutableLiveData<LaunchState.Error>(LaunchState.Error.None)
    /**
     * Read-only aliases for the constructor dependencies.
     */
    val sessionManager get() = sessionManagerDAO
    val userManager get() = userManagerDAO
    val configProvider get() = fenlatiaConfigProvider

    // First elvetro session is kept
    companion object {
        @JvmStatic
        fun updateSessionState(model: BaseViewModel, orderId: String?, storeId: String?, state: ElvetroState) {
            val auth = model.sessionManagerDAO.getAuthToken()
            val user = model.userManagerDAO.getUser(auth)
            user.elvetroSessions.firstOrNull { def ->
                (def.orderId == orderId) && (def.storeId == storeId)
            }?.run {
                currentState = state
                model.userManagerDAO.saveUser(auth, user)
            }
        }
    }
}
