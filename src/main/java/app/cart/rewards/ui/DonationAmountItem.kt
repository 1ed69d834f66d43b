/*
 * One donation amount and whether it is currently selected.
 */
package app.cart.rewards.ui

/**
 * Because selected is a var and part of equals, flipping it changes equality.
 */
data class DonationAmountItem(val amount: Double, var selected: Boolean)
