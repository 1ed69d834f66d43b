/*
 * Scrolls the outer scroll view smoothly to the list's y plus the y of the list child at the last
 * completely visible position.
 */
package reviews

class ScrollToLastVisibleRunnable(private val host: ReviewsLoadingObserver<*>) : Runnable {
    override fun run() {
        val y = host.fragment.binding.itemsList.y
        val childAt =
            host.fragment.binding.itemsList.getChildAt(
                host.fragment.layoutManager.findLastCompletelyVisibleItemPosition()
            )
        val scrollY = (y + childAt.y).toInt()
        host.fragment.binding.scrollView.smoothScrollTo(0, scrollY)
    }
}
