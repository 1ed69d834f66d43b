package unnamed;

import com.fenlatia.android.analytics.adobe.contextdata.ContextData;
import com.fenlatia.android.ui.authentication.AuthenticationActivity;

/**
 * What AuthenticationActivityAction passes to AuthenticationActivity.trackEnablePush: the
 * activity, the page the push prompt came from and the user's status.
 */
public final class EnablePushState {
    public final AuthenticationActivity activity;
    public final ContextData.FromPage fromPage;
    public final ContextData.UserStatus userStatus;

    public EnablePushState(AuthenticationActivity activity, ContextData.FromPage fromPage, ContextData.UserStatus userStatus) {
        this.activity = activity;
        this.fromPage = fromPage;
        this.userStatus = userStatus;
    }
}
