package app.pdp.carousel

/**
 * Receives the SelectableItem whose view was clicked, through ItemClickListener.
 */
interface ItemSelectionListener {
    fun onItemSelected(item: SelectableItem)
}
