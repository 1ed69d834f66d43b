/*
 * Handles taps on account-screen rows, choosing the action from a kind fixed at construction and
 * applying it to an AccountFragment host. Kind 0 opens account settings and 1 switches
 * MainActivity to favorites. Kind 2 opens the store finder, kinds 3 and 4 open the privacy and
 * terms URLs, and kind 5 signs the user out. Any other kind throws NullPointerException on click.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.account.UserSession;

import com.fenlatia.android.ui.MainActivity;
import com.fenlatia.android.ui.authentication.AuthenticationActivity;
import com.fenlatia.android.ui.navigation.account.AccountFragment;
import com.fenlatia.android.ui.storelocator.StoreLocatorType;

public final class AccountActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Every branch casts this to AccountFragment, so any other object fails with
     * ClassCastException on the first click, not at construction.
     */
    public final Object host;

    public AccountActionClickListener(int kind, Object obj) {
        this.kind = kind;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                FragmentActivity activity = ((AccountFragment) this.host).getActivity();
                // If the fragment is detached or its activity is not a MainActivity, the tap is
                // ignored.
                if (!(activity instanceof MainActivity)) {
                    activity = null;
                }
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    mainActivity.selectFavorites(-1, new Bundle());
                    return;
                }
                return;
            } else if (i != 2) {
                if (i == 3) {
                    // The URL is sent as an ACTION_VIEW intent to whichever app handles it, and
                    // the fragment starts it.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((AccountFragment) this.host).getPrivacyUrl()));
                    ((AccountFragment) this.host).startActivity(intent);
                    return;
                } else if (i != 4) {
                    if (i == 5) {
                        UserSession userSession = ((AccountFragment) this.host).sessionManager;
                        if (userSession != null) {
                            // The session is cleared before the sign-in screen starts.
                            // finishAffinity then closes this activity and those below it in the
                            // same task, so Back does not return to signed-in screens.
                            userSession.clearSession();
                            Activity activity2 = ((AccountFragment) this.host).getActivity();
                            if (activity2 != null) {
                                activity2.startActivity(new Intent(activity2, AuthenticationActivity.class));
                                activity2.finishAffinity();
                                return;
                            }
                            return;
                        }
                        // A null sessionManager is reported as an uninitialized lateinit property,
                        // and nothing is cleared.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                    throw null;
                } else {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((AccountFragment) this.host).getTermsUrl()));
                    ((AccountFragment) this.host).startActivity(intent2);
                    return;
                }
            } else {
                ((AccountFragment) this.host).navigateToStore("", null, null, false, false, StoreLocatorType.FindAStore);
                return;
            }
        }
        ((AccountFragment) this.host).openAccountSettings();
    }
}
