package unnamed;

import com.fenlatia.android.ui.LaunchActivity;

/**
 * Kind 0 opens the app's store page. Kind 1 records that the user declined the update. Any other
 * kind throws.
 */
public final class LaunchActivityAction extends k0.s.c.j implements k0.s.b.a<k0.m> {
    public final int kind;
    public final Object host;

    public LaunchActivityAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }

    @Override // k0.s.b.a
    public final k0.m invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((LaunchActivity) this.host).getLaunchViewModel().updateDeclined.setValue(Boolean.TRUE);
                return k0.m.a;
            }
            throw null;
        }
        LaunchActivity.openGooglePlay((LaunchActivity) this.host);
        return k0.m.a;
    }
}
