/*
 * Actions on a LaunchActivity host: kind 0 calls openGooglePlay, kind 1 sets the version-checks
 * LiveData to true, and other kinds throw NullPointerException.
 */
package unnamed;

import com.fenlatia.android.ui.LaunchActivity;

public final class LaunchActivityAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object host;

    public LaunchActivityAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((LaunchActivity) this.host).getLaunchViewModel().getVersionChecksLiveData().setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }
        LaunchActivity.openGooglePlay((LaunchActivity) this.host);
        return kotlin.Unit.INSTANCE;
    }
}
