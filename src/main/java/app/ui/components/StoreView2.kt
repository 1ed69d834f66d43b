/*
 * Shows a store card: name, first address line and a colored open-status line. Setting store fills
 * the card and shows it, and null hides the whole view. The layout is inflated and the binding is
 * built by hand in init, so binding is ready before store can be set.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.customer.ConfigSource
import app.ui.binding.ViewMyStoreBinding
import com.fenlatia.android.R
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.config.DynamicTextKey

class StoreView2
@JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: ViewMyStoreBinding

    // Setting store again refreshes every field except the address, which changes only when
    // streetAddress is present.
    var store: Store? = null
        set(value) {
            field = value
            if (value != null) {
                val status = value.getStatus()

                binding.tvStoreName.text = value.name
                value.streetAddress?.let {
                    // With no streetAddress, the address text from an earlier store stays on
                    // screen.
                    binding.tvStoreAddress.text = it.address1
                }
                binding.tvStatus.text = status.status
                // status.color is taken as a color resource id and resolved against the root's
                // context.
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, status.color))
                binding.tvStatusUpdate.text = status.statusUpdate
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

    init {
        // The fetched text is thrown away, so this call has no effect on the view.
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_myStoreIntro)

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching and then added with addView.
        val root = layoutInflater.inflate(R.layout.view_my_store, this, false)
        addView(root)
        // Every required view is looked up, and a missing one throws through missingView.
        val tvStatus = root.findViewById<TextView>(R.id.tv_status) ?: missingView(root, R.id.tv_status)
        val tvStatusUpdate = root.findViewById<TextView>(R.id.tv_status_update) ?: missingView(root, R.id.tv_status_update)
        val tvStoreAddress = root.findViewById<TextView>(R.id.tv_store_address) ?: missingView(root, R.id.tv_store_address)
        val tvStoreName = root.findViewById<TextView>(R.id.tv_store_name) ?: missingView(root, R.id.tv_store_name)

        // The layout's root must be a ConstraintLayout, or this cast throws.
        binding = ViewMyStoreBinding(
            root as ConstraintLayout,
            tvStatus,
            tvStatusUpdate,
            tvStoreAddress,
            tvStoreName
        )
    }

    // The Nothing return type lets this function stand on the right of an elvis operator. The
    // message names the missing view's resource.
    private fun missingView(root: View, @IdRes viewId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(viewId)))
    }
}
