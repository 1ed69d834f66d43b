/*
 * Starts a prepared Intent from WelcomeFragment when invoked. Kinds 0 and 1 do the same, and any
 * other kind throws.
 */
package unnamed;

import android.content.Intent;

import com.fenlatia.android.ui.authentication.WelcomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WelcomeIntentAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object intent;
    public final Object target;

    public WelcomeIntentAction(int kind, Object target, Object intent) {
        // The arity of zero matches invoke. The constructor takes the target before the intent,
        // unlike the field order.
        super(0);
        this.kind = kind;
        this.target = target;
        this.intent = intent;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                Intent intent2 = (Intent) this.intent;
                // A null intent starts nothing and returns null rather than Unit, so callers get
                // no Unit value in that case.
                if (intent2 == null) {
                    return null;
                }
                ((WelcomeFragment) this.target).startActivity(intent2);
                return Unit.INSTANCE;
            case 1:
                Intent intent3 = (Intent) this.intent;
                if (intent3 == null) {
                    return null;
                }
                ((WelcomeFragment) this.target).startActivity(intent3);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
