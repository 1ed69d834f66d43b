/*
 * Three levels of version upgrade need: none, required or suggested.
 */
package com.fenlatia.android.api.models

enum class VersionUpgradeRequirement {
    None,
    Required,
    Suggested
}
