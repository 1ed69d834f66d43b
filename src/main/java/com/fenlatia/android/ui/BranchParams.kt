/*
 * Intent-extra keys under which BranchActivity passes Branch link fields on to LaunchActivity.
 */
package com.fenlatia.android.ui

enum class BranchParams(val param: String) {
    URL("branch_url"),
    FEATURE("branch_feature"),
    CHANNEL("branch_channel"),
    CAMPAIGN("branch_campaign"),
    CMMMC("branch_cmmmc"),
    TOKEN("branch_token")
}
