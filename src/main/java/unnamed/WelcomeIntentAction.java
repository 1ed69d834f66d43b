package unnamed;

import android.content.Intent;

import com.fenlatia.android.ui.authentication.WelcomeFragment;

/**
 * Both kinds start the stored intent from the WelcomeFragment. With no intent, nothing starts and
 * null is returned instead of the unit value.
 */
public final class WelcomeIntentAction extends k0.s.c.j implements k0.s.b.a<k0.m> {
    public final int kind;
    public final Object intent;
    public final Object target;

    public WelcomeIntentAction(int kind, Object target, Object intent) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.intent = intent;
    }

    @Override
    public k0.m invoke() {
        switch (this.kind) {
            case 0:
                Intent intent2 = (Intent) this.intent;
                if (intent2 == null) {
                    return null;
                }
                ((WelcomeFragment) this.target).startActivity(intent2);
                return k0.m.a;
            case 1:
                Intent intent3 = (Intent) this.intent;
                if (intent3 == null) {
                    return null;
                }
                ((WelcomeFragment) this.target).startActivity(intent3);
                return k0.m.a;
            default:
                throw null;
        }
    }
}
