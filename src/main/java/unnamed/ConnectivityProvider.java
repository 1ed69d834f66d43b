package unnamed;

import android.net.ConnectivityManager;

import app.account.UserSession;

/**
 * Supplies a Boolean for kind. Kinds 0 and 2 need a UserSession source, and kind 1 needs a
 * ConnectivityManager. Any other kind throws.
 */
public final class ConnectivityProvider extends k0.s.c.j implements k0.s.b.a<Boolean> {
    public final int kind;
    public final Object source;

    public ConnectivityProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override // k0.s.b.a
    public final Boolean invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return f1.a.a.a.b.m.q1((ConnectivityManager) this.source);
            }
            if (i == 2) {
                return ((UserSession) this.source).hasCart();
            }
            throw null;
        }
        return ((UserSession) this.source).isSignedIn();
    }
}
