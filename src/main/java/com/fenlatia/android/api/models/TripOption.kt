/*
 * Two trip choices: a single trip or multiple trips.
 */
package com.fenlatia.android.api.models

enum class TripOption {
    single,
    multiple
}
