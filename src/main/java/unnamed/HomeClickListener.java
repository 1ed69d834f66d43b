/*
 * Handles two home-screen taps on a HomeFragment host. Kind 0 opens the category page, kind 1
 * selects the cart replacement menu item in MainActivity, and other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.MainActivity;
import com.fenlatia.android.ui.navigation.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public HomeClickListener(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                FragmentActivity activity = ((HomeFragment) this.host).getActivity();
                // If there is no MainActivity, including when the fragment is detached, the tap
                // does nothing.
                if (!(activity instanceof MainActivity)) {
                    activity = null;
                }
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    MainActivity.selectMenuItemDefault(mainActivity, R.id.menu_cart_replacement, null, 2);
                    return;
                }
                return;
            }
            throw null;
        }
        // This static helper takes the fragment itself, and unlike kind 1 nothing checks for an
        // activity here.
        HomeFragment.openCategoryPage((HomeFragment) this.host);
    }
}
