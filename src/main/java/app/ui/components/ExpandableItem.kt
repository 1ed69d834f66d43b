/*
 * Contract for an item that reports and flips its own expanded state.
 */
package app.ui.components

interface ExpandableItem {
    fun isExpanded(): Boolean

    fun toggle()
}
