package app.customer

import com.fenlatia.android.api.models.ParentAgeGroup
import nl.komponents.kovenant.Promise

/**
 * The customer repository as CustomerRepository2 implements it: it adds the age group used for
 * personalisation and the saved-for-later delete, and the CustomerRepository members it does not
 * implement itself are built from its own calls here.
 */
interface ShippingFlow : CustomerRepository {

    /**
     * Age group of the customer's kids, or guessed from recently viewed products.
     */
    fun getAgeGroup(): String?

    /**
     * Removes one item from the customer's saved-for-later list.
     */
    fun updateShippingItem(customerId: String?, itemId: String?): Promise<Unit, Exception>

    /**
     * The personalisation tag that follows the gender (getCustomerId) in CMS requests.
     */
    override fun getStoreId(): String = getAgeGroup() ?: ParentAgeGroup.MULTI.ageGroup

    override fun deleteSavedSizeProfile(customerId: String, profileId: String): Promise<Unit, Exception> =
        updateShippingItem(customerId, profileId)

    /**
     * The same delete as removeCartItem: one heart item, by id.
     */
    override fun removeHeart(customerId: String, productId: String): Promise<Unit, Exception> =
        removeCartItem(customerId, productId)
}
