/*
 * Click listener that ends the authentication flow by finishing the activity hosting the
 * create-password fragment.
 */
package app.auth.nav

import android.view.View
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.CreatePasswordFragment

/**
 *
 * Created password case:
 *
 * Exit Authentication flow.
 *
 */
public class CreatePasswordCancelListener(
        val fragment: CreatePasswordFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Requires the fragment to be attached to an AuthenticationActivity. If activity is null
        // or of another type, the cast throws.
        val activity = fragment.activity as AuthenticationActivity

        activity.finish()
    }
}
