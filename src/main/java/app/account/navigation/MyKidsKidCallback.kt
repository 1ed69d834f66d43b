package app.account.navigation

import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.ui.navigation.account.MyKidsFragment

// Hands the clicked kid to the kids screen.
class MyKidsKidCallback(
    private val fragment: MyKidsFragment,
    kids: List<Kid>
) : (Kid) -> Unit {
    /**
     * The kids list passed to the constructor is not kept; only the clicked kid is passed on.
     */
    override fun invoke(kid: Kid) {
        MyKidsFragment.onKidClicked(fragment, kid)
    }
}
