/*
 * Records an enable-push tracking event through the activity held by an EnablePushState, passing
 * that state's fromPage and userStatus. Modes 0, 1 and 2 make the identical call and return Unit,
 * and any other mode throws a NullPointerException.
 */
package unnamed;

import com.fenlatia.android.ui.authentication.AuthenticationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object owner;

    /**
     * The owner is cast to EnablePushState on each invoke rather than here. Its fields are read at
     * that moment, and an object of the wrong type fails only when the action runs.
     */
    public AuthenticationActivityAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.mode;
        if (i == 0) {
            ((EnablePushState) this.owner).activity.trackEnablePush(((EnablePushState) this.owner).fromPage, ((EnablePushState) this.owner).userStatus);
            return Unit.INSTANCE;
        } else if (i != 1) {
            if (i == 2) {
                ((EnablePushState) this.owner).activity.trackEnablePush(((EnablePushState) this.owner).fromPage, ((EnablePushState) this.owner).userStatus);
                return Unit.INSTANCE;
            }
            throw null;
        } else {
            ((EnablePushState) this.owner).activity.trackEnablePush(((EnablePushState) this.owner).fromPage, ((EnablePushState) this.owner).userStatus);
            return Unit.INSTANCE;
        }
    }
}
