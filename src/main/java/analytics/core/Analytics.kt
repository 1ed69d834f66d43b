package analytics.core

/**
 * The app's analytics facade under its short name: the same object as AnalyticsTracker.
 */
typealias Analytics = AnalyticsTracker
