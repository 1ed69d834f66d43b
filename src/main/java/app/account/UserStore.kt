/*
 * Loads, saves and updates per-email user records.
 */
package app.account

import com.fenlatia.android.models.UserModel

interface UserStore {
    fun getUser(email: String): UserModel
    fun saveUser(email: String, userModel: UserModel?)
    fun updateActivity(userEmail: String)
}
