/*
 * Converts an AssetsResponse into a CMSModel by mapping each Asset, in order, to one
 * CMSAssetsView. The view id and asset type strings go through their fromString parsers, and the
 * destination goes through DeepLinkParser. The model therefore holds parsed values rather than the
 * raw strings.
 */
package com.fenlatia.android.models

import app.address2.DeepLinkParser
import com.fenlatia.android.api.models.Asset
import com.fenlatia.android.api.models.AssetsResponse
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.api.models.CMSViewType

/**
 * assetViews is a var, so the whole list can be replaced after construction.
 */
data class CMSModel(var assetViews: List<CMSAssetsView>) {
    companion object {
        fun fromResponse(response: AssetsResponse) : CMSModel {
            val contents: List<CMSAssetsView> = response.assets.map { AssetsModel: Asset ->
                CMSAssetsView(
                    AssetsModel.id,
                    AssetsModel.startDate,
                    AssetsModel.endDate,
                    CMSViewType.fromString(AssetsModel.viewId),
                    AssetsModel.imgUrl,
                    AssetsModel.text,
                    AssetsModel.description,
                    DeepLinkParser.parseDeepLink(AssetsModel.destination),
                    CMSAssetType.fromString(AssetsModel.assetType),
                    containerId = AssetsModel.containerId
                )
            }
            return CMSModel(contents)
        }
    }
}
