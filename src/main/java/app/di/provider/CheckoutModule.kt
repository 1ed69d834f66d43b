package app.di.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that maps a ViewModel class to its provider from the injected map.
 */
class CheckoutModule(
        private val creators: Map<Class<out ViewModel>,@JvmSuppressWildcards javax.inject.Provider<ViewModel>>
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Obtain the correct Provider.
        var creator = creators[modelClass]
        if (creator == null) {
            // If not found, When the base ClassName is used, we can find the correct Provider
            for ((key, value) in creators) {
                // Falls back to the first key that is a subclass of modelClass. If several match,
                // map iteration order decides which one wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // If still not found
        if (creator == null) {
            // No exact or subclass match is an error, never a default instance.
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // Unchecked cast, so the map must bind each key to a provider of that same class.
            return creator.get() as T
        } catch (e: Exception) {
            // Failures inside the provider reach the caller wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
