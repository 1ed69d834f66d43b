/*
 * Mutable data class whose three fields can change after construction, with generated equals,
 * hashCode and copy.
 */
package app.elvetro.ui

data class SwipeData(var x: Float, var time: Long, var velocity: Float)
