package com.fenlatia.android.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Product-list refinements read from a link's prefnN/prefvN query pairs, as refinement name to
 * value. Parcelable, so navigation arguments can carry it in a Bundle; ParseMap() is no refinement.
 */
@Parcelize
data class ParseMap(val map: Map<String, String> = emptyMap()) : Parcelable
