/*
 * Handles two account-screen taps on an AccountFragment host. Kind 0 navigates through the
 * loyalty-details navigation action, kind 1 opens the shop in MainActivity, and any other kind
 * throws NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.MainActivity;
import com.fenlatia.android.ui.navigation.account.AccountFragment;

/**
 * The host is the AccountFragment for both kinds.
 */
public final class AccountNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public AccountNavigationClickListener(int kind, Object obj) {
        this.kind = kind;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                FragmentActivity activity = ((AccountFragment) this.host).getActivity();
                // If the fragment is detached or hosted by another activity type, the tap is a
                // no-op.
                if (!(activity instanceof MainActivity)) {
                    activity = null;
                }
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    mainActivity.openShop(-1, new Bundle());
                    return;
                }
                return;
            }
            throw null;
        }
        // ActionOnlyNavDirections carries only the action id, with no arguments.
        app.util.ViewUtils.navigate((AccountFragment) this.host, new ActionOnlyNavDirections(R.id.accountFragment_to_loyaltyDetails));
    }
}
