package app.pdp.carousel

/**
 * Receives the FilterListCategoryModel whose view was clicked, through ItemClickListener.
 */
interface ItemSelectionListener {
    fun onItemSelected(item: FilterListCategoryModel)
}
