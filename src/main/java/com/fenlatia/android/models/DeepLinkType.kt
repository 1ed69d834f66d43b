/*
 * Lists the three deep link sources as plain enum constants that carry no data.
 */
package com.fenlatia.android.models

enum class DeepLinkType{
    SFMC, BRANCH, CMS
}
