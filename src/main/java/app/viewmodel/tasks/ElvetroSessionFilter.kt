package app.viewmodel.tasks

import com.fenlatia.android.models.ElvetroSession

// Keeps only the sessions whose order/store pair is not in the given list.
class ElvetroSessionFilter(
    private val set: List<Pair<String, String?>>
) : (ElvetroSession) -> Boolean {

    /**
     * Pair equality compares values, so a null storeId matches only a null second entry.
     */
    override fun invoke(session: ElvetroSession): Boolean {
        val key = Pair(session.orderId, session.storeId)
        return !set.contains(key)
    }
}
