/*
 * Zero-argument action that calls getRemoteConfig on the LaunchActivity's launch view model. Modes
 * 0, 1 and 2 make the same call and return Unit, and any other mode throws a NullPointerException.
 */
package unnamed;

import com.fenlatia.android.ui.LaunchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchActivityAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object activity;

    /**
     * The activity is cast to LaunchActivity on each invoke. Nothing here guards against repeated
     * runs, so every invoke calls getRemoteConfig again.
     */
    public LaunchActivityAction2(int i, Object obj) {
        super(0);
        this.mode = i;
        this.activity = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.mode;
        if (i == 0) {
            ((LaunchActivity) this.activity).getLaunchViewModel().getRemoteConfig();
            return Unit.INSTANCE;
        } else if (i != 1) {
            if (i == 2) {
                ((LaunchActivity) this.activity).getLaunchViewModel().getRemoteConfig();
                return Unit.INSTANCE;
            }
            throw null;
        } else {
            ((LaunchActivity) this.activity).getLaunchViewModel().getRemoteConfig();
            return Unit.INSTANCE;
        }
    }
}
