/*
 * A predicate that is true when a session's order id and store id pair is absent from
 * excludedKeys.
 */
package app.account.coroutines

class ElvetroFilter(private val excludedKeys: List<Pair<String, String>>)
	: (com.fenlatia.android.models.ElvetroSession) -> Boolean
{
	override fun invoke(it: com.fenlatia.android.models.ElvetroSession): Boolean =
			!excludedKeys.contains(Pair(it.orderId, it.storeId))
}
