package shop.core.app.analytics.tracking

import analytics.core.PageContext

/**
 * The screen a fragment reports to analytics: a PageContext under the name the cart screen uses.
 */
typealias AnalyticsScreen = PageContext
