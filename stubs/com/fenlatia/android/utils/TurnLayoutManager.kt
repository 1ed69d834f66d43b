// Stands in for cdflynn's TurnLayoutManager (turn-layout-manager, no served release): a linear layout without the turn.
package com.fenlatia.android.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays items out in a straight line in [orientation]; [gravity], [radius], [peekDistance] and
 * [rotate] describe the turn, which this stand-in does not draw.
 */
class TurnLayoutManager(
    context: Context,
    val gravity: Int,
    orientation: Int,
    val radius: Int,
    val peekDistance: Int,
    val rotate: Boolean
) : LinearLayoutManager(context, orientation, false)
