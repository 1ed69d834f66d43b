/*
 * Keeps one UserModel per email in Preferences under the key LOGIN_ plus the email, and
 * updateActivity sorts each login into daily, weekly or seldom by the time since the previous
 * login before saving the model back.
 */
package app.account

import app.storage.Preferences

import com.fenlatia.android.models.HomeState
import com.fenlatia.android.models.UserModel

import java.util.Calendar
import java.util.concurrent.TimeUnit

class LoginStore constructor(
        private val preferences: Preferences
) : UserStore {

    override fun getUser(email: String): UserModel =
            preferences.getObject("$PREFIX$email", UserModel::class) ?: UserModel()

    override fun saveUser(email: String, userModel: UserModel?) {
        preferences.putObject("$PREFIX$email", userModel)
    }

    override fun updateActivity(userEmail: String) {
        val date = Calendar.getInstance()
        val currentTime = date.timeInMillis

        val userModel = getUser(userEmail)
        // A model with an empty email has never been saved, so it only gets its email and a
        // timestamp; no home state is set on a first login.
        if (userModel.email == "") {
            userModel.email = userEmail
        } else {
            val lastLoginTimestamp = userModel.lastLoginTimestamp
            // Classify by the hours passed since the previous login
            userModel.currentHomeState =
                    if (lastLoginTimestamp == null) {
                        HomeState.seldom
                    } else {
                        val diff = currentTime - lastLoginTimestamp
                        val hours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
                        // Example: 30 hours since the last login gives weekly, 5 hours gives
                        // daily, 200 hours gives seldom; a negative gap (clock set back) also
                        // falls to seldom.
                        when (hours) {
                            in (0 until 24) -> HomeState.daily
                            in (24 until 168) -> HomeState.weekly
                            else -> HomeState.seldom
                        }
                    }
        }

        // The timestamp is written on every call, so the next classification measures from this
        // login.
        userModel.lastLoginTimestamp = currentTime
        saveUser(userEmail, userModel)
    }

    companion object {
        private const val PREFIX = "LOGIN_"
    }
}
