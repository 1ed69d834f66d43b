/*
 * An Exception that also carries Gson-mapped error details: a fault, a version tag, a status code
 * kept as text, and a type that starts as None.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

class NinjaException(message: String? = null, cause: Exception? = null) : Exception(message, cause) {
    constructor(message: String) : this(message, null)
    /**
     * Wraps another exception as the cause and leaves the message null.
     */
    constructor(exception: Exception) : this(null, exception)

    @SerializedName("fault")
    var fault = Fault()

    @SerializedName("_v")
    var v = ""

    @SerializedName("statusCode")
    var code = ""

    @SerializedName("type")
    var type = NinjaExceptionType.None
}
