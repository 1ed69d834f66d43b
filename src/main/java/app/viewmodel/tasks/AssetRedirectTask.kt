package app.viewmodel.tasks

import com.fenlatia.android.models.CMSAssetsView

/**
 * The redirect lookup of one CMS asset, made by an AssetRedirectChecker for its view model.
 */
class AssetRedirectTask(val coroutine: AssetRedirectChecker, val assetView: CMSAssetsView)
