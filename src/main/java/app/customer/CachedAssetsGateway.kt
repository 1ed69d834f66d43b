/*
 * Serves a view's assets from an in-memory cache, loading them through the API when there is no
 * entry or it has expired. Each call runs in a Kovenant task, and the ConcurrentHashMap is keyed
 * by buildCacheKey.
 */
package app.customer

import app.api.requests.AssetsRequest
import app.api.requests.FenlatiaApi
import app.api.requests.RequestFactory
import com.fenlatia.android.api.models.AssetsResponse
import com.fenlatia.android.models.FenlatiaMemCache
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import java.util.concurrent.ConcurrentHashMap

class CachedAssetsGateway(
    private val api: FenlatiaApi,
    private val session: RequestFactory
) : AssetsGateway {
    /**
     * Entries live one hour: 1000 × 60 × 60 = 3,600,000 ms.
     */
    private val cacheTtlMillis = 1000 * 60 * 60
    private val cache: MutableMap<String, FenlatiaMemCache<AssetsResponse>> = ConcurrentHashMap()

    override fun loadAssets(viewId: String, vararg tags: String): Promise<AssetsResponse, Exception> =
        task {
            val cached = cache[buildCacheKey(viewId, *tags)]
                ?.takeUnless { it.isExpired() }
                ?.data
            if (cached != null) return@task cached

            val response = api
                .load(AssetsRequest(session.config, viewId, tags))
                .get()

            // An entry is stored only after the blocking get() succeeds. A failing load throws out
            // of the task and leaves the cache unchanged.
            cache[buildCacheKey(viewId, *tags)] =
                FenlatiaMemCache(
                    expiration = System.currentTimeMillis() + cacheTtlMillis,
                    data = response
                )
            response
        }

    /**
     * viewId "home" with tags "a" and "b" gives "home-ab".
     */
    fun buildCacheKey(viewId: String, vararg tags: String): String =
        "$viewId-${tags.joinToString("")}"
}
