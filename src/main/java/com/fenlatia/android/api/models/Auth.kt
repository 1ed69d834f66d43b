/*
 * Builds a credential record from a JSONObject and decides whether it can be reused. The
 * constructor copies each key with opt getters, then isAlreadyValid compares the stored email and
 * password and defers to isExpired, which measures age from updateWhen.
 */
package com.fenlatia.android.api.models

import java.util.Date

import org.json.JSONObject

class Auth(json: JSONObject) {

  val version: String
  val type: String
  val customerId: String
  val preferredLocale: String
  var email: String?
  var password: String?
  var token: String?
  var updateWhen: Long
  var creationDate: String?
  var customerNo: String?
  var isEnabled: Boolean
  var lastLoginTime: String?
  var lastModified: String?
  var lastName: String?
  var lastVisitTime: String?
  var login: String?
  var previousLoginTime: String?
  var previousVisitTime: String?
  var isAppUser: Boolean

  init {
    this.version = json.optString("version")
    this.type = json.optString("type")
    this.customerId = json.optString("customerId")
    this.preferredLocale = json.optString("preferredLocale")
    // optString returns an empty string for a missing key, so these nullable fields are set even
    // when the key is absent.
    this.email = json.optString("email")
    this.password = json.optString("password")
    this.token = json.optString("jwtToken")
    // The value comes from the key updatedWhen, and optLong gives 0 when that key is missing,
    // which makes isExpired return true.
    this.updateWhen = json.optLong("updatedWhen")
    this.creationDate = json.optString("creationDate")
    this.customerNo = json.optString("customerNo")
    this.isEnabled = json.optBoolean("isEnabled", false)
    this.lastLoginTime = json.optString("lastLoginTime")
    this.lastModified = json.optString("lastModified")
    this.lastName = json.optString("lastName")
    this.lastVisitTime = json.optString("lastVisitTime")
    this.login = json.optString("login")
    this.previousLoginTime = json.optString("previousLoginTime")
    this.previousVisitTime = json.optString("previousVisitTime")
    this.isAppUser = json.optBoolean("isAppUser")
  }

  fun isAlreadyValid(email: String, password: String): Boolean {
    return this.email == email && this.password == password && !isExpired()
  }

  // Credentials are considered stale after 30 minutes.
  fun isExpired(): Boolean {
    val currentTime = Date().time
    // The elapsed milliseconds are compared with 1,800,000; for example, an updateWhen 31 minutes
    // old gives 1,860,000, which counts as expired.
    return if ((currentTime - this.updateWhen) >= 30 * 60 * 1000) {
      true
    } else {
      false
    }
  }

}
