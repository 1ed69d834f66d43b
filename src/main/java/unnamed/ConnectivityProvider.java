/*
 * Answers a yes-or-no question about its source, chosen by kind: kind 0 asks whether the session
 * is signed in, 1 whether the device is connected, and 2 whether the session is a guest.
 */
package unnamed;

import android.net.ConnectivityManager;

import app.account.UserSession;

public final class ConnectivityProvider extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public final int kind;
    /**
     * Must be a UserSession for kinds 0 and 2 and a ConnectivityManager for kind 1, or invoke
     * throws ClassCastException.
     */
    public final Object source;

    public ConnectivityProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override // Function0
    public final Boolean invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return app.util.ViewExtensions.isConnected((ConnectivityManager) this.source);
            }
            if (i == 2) {
                return ((UserSession) this.source).isGuest();
            }
            throw null;
        }
        return ((UserSession) this.source).isSignedIn();
    }
}
