/*
 * Holds one CMS asset for display, with its schedule, view and asset types, optional navigation
 * destination, and nested products and child assets.
 */
package com.fenlatia.android.models

import app.address2.NavigationDestination
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.api.models.CMSViewType

data class CMSAssetsView(
    var id: String,
    var startDate: String,
    var endDate: String?,
    var viewId: CMSViewType,
    var imageUrl: String,
    var text: String,
    var description: String,
    var destination: NavigationDestination?,
    var assetType: CMSAssetType,
    var totalProductCount: Int = 0,
    var productList: List<CMSProduct> = listOf(),
    var verticalProductList: List<ProductView> = mutableListOf<ProductView>(),
    var assetList: List<CMSAssetsView> = mutableListOf<CMSAssetsView>(),
    var shouldShowAgeGroups: Boolean = false,
    var containerId: String?
)
