package app.di.provider;

import android.net.ConnectivityManager;

import app.account.UserSession;
import app.api.requests.network.AuthorizationAuthenticator;
import unnamed.ConnectivityProvider;

public final class AuthenticatorFactory implements l1.a.a {
    public final NetworkModule sessionModule;
    public final l1.a.a<UserSession> sessionManagerDaoProvider;
    public final l1.a.a<ConnectivityManager> connectivityManagerProvider;

    public AuthenticatorFactory(NetworkModule module, l1.a.a<UserSession> prov2, l1.a.a<ConnectivityManager> prov3) {
        this.sessionModule = module;
        this.sessionManagerDaoProvider = prov2;
        this.connectivityManagerProvider = prov3;
    }

    @Override
    public Object get() {
        NetworkModule module = this.sessionModule;
        // Both providers run before any check, so a provider that throws does so before the null
        // checks are reached.
        UserSession sessionManagerDAO = this.sessionManagerDaoProvider.get();
        ConnectivityManager connectivityManager = this.connectivityManagerProvider.get();

        if (module == null) throw null;
        if(sessionManagerDAO == null) { k0.s.c.i.j("sessionManagerDAO"); throw null; }
        if(connectivityManager == null) { k0.s.c.i.j("connectivityManager"); throw null; }

        // The seven arguments are positional. The three ConnectivityProvider instances differ only
        // by their int and wrapped object, and five arguments wrap the same session. Reordering
        // them changes what the authenticator receives. A new authenticator is built on every
        // call.
        AuthorizationAuthenticator authenticator = new AuthorizationAuthenticator(
                new SessionTokenProvider(sessionManagerDAO),
                new SessionRefreshProvider(sessionManagerDAO),
                new ConnectivityProvider(0, sessionManagerDAO),
                new ConnectivityProvider(1, connectivityManager),
                new SessionCustomerProvider(sessionManagerDAO),
                new ConnectivityProvider(2, sessionManagerDAO),
                new SessionLogoutProvider(sessionManagerDAO));
        n.m.b.b.i.g.e0(authenticator, "Cannot return null from a non-@Nullable @Provides method");
        return authenticator;
    }
}
