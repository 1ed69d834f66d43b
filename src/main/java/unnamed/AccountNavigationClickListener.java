package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.MainActivity;
import com.fenlatia.android.ui.navigation.account.AccountFragment;

/**
 * The host type depends on kind. Kind 0 expects AccountFragment.MenuCallbacks. Kind 1 expects the
 * same type.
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
                FragmentActivity activity = ((AccountFragment.MenuCallbacks) this.host).fragment.getActivity();
                // Does nothing when the fragment is detached or hosted by an activity that is not
                // MainActivity.
                if (!(activity instanceof MainActivity)) {
                    activity = null;
                }
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    MainActivity.selectMenuItemDefault(mainActivity, 0, null, 3);
                    return;
                }
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        app.util.ViewUtils.navigate(((AccountFragment.MenuCallbacks) this.host).fragment, new ActionOnlyNavDirections(R.id.order_dashboard));
    }
}
