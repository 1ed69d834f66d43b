/*
 * Picks between two cases, RewardsHistory and HowItWorks, holding no data.
 */
package com.fenlatia.android.ui.adapters.account

enum class LoyaltyDetailsFragmentTypes{  RewardsHistory, HowItWorks }
