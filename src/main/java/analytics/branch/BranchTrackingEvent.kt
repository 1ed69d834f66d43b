package analytics.branch

import io.branch.referral.util.BranchEvent

/**
 * A Branch event to track: Branch's own BranchEvent, under the name the registration flow uses.
 */
typealias BranchTrackingEvent = BranchEvent
