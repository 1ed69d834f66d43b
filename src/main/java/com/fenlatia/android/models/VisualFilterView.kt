/*
 * Describes one visual filter choice, made Parcelable so it can travel in a Bundle or Intent.
 */
package com.fenlatia.android.models

import android.os.Parcelable
import com.fenlatia.android.api.models.VisualFilterTypes
import kotlinx.android.parcel.Parcelize

/**
 * count is kept as text and defaults to "0" rather than a number, and type defaults to Standard.
 */
@Parcelize
data class VisualFilterView(
        var count: String = "0",
        var id: String = "",
        var imageUrl: String = "",
        var label: String = "",
        var value: String = "",
        var type: VisualFilterTypes = VisualFilterTypes.Standard
) : Parcelable
