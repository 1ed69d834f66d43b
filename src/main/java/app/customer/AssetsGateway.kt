package app.customer

import com.fenlatia.android.api.models.AssetsResponse
import nl.komponents.kovenant.Promise

/**
 * Contract for loading the assets of a view and its tags.
 */
interface AssetsGateway {
    /**
     * Load assets for the provided view and tags.
     */
    fun loadAssets(viewId: String, vararg tags: String): Promise<AssetsResponse, Exception>
}
