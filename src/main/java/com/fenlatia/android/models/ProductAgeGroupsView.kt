/*
 * Wraps one age group name, which defaults to an empty string.
 */
package com.fenlatia.android.models

data class ProductAgeGroupsView(
    var groupName: String = ""
)
