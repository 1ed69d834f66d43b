/*
 * Three lowercase constants that name the daily, weekly and seldom home states.
 */
package com.fenlatia.android.models

enum class HomeState{
    daily,
    weekly,
    seldom
}
