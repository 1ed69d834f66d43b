/*
 * Gson-mapped response whose JSON "listId" is exposed as heartListId, empty by default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class SharedHeartsListResponse(
        @SerializedName("listId") var heartListId: String = "")
