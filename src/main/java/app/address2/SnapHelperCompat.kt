package app.address2

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps a scrolled list so that the item nearest the centre settles there.
 */
class SnapHelperCompat : LinearSnapHelper()
