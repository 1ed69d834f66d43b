/*
 * Body for an auth call; all three fields start null, and by default Gson leaves null fields out.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

class AuthRequest {

  @SerializedName("customer")
  var customer: Customer? = null

  @SerializedName("password")
  var password: String? = null

  @SerializedName("type")
  var type: String? = null

}
