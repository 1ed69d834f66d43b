/*
 * The two horizontal directions a swipe can take.
 */
package com.fenlatia.android.ui

enum class SwipeDirection {
    Left,
    Right
}
