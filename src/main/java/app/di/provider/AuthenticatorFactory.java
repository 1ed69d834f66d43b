/*
 * Builds an AuthorizationAuthenticator from the UserSession and the ConnectivityManager fetched on
 * each get(). The module, the session and the connectivity manager are checked for null in that
 * order. The two dependencies are then wrapped in seven helper objects that the authenticator
 * receives as constructor arguments. Six of the helpers share the one UserSession and one holds
 * the ConnectivityManager, so every helper in a given authenticator works on the same session.
 */
package app.di.provider;

import android.net.ConnectivityManager;

import app.account.UserSession;
import app.api.requests.network.AuthorizationAuthenticator;
import unnamed.ConnectivityProvider;

public final class AuthenticatorFactory implements javax.inject.Provider {
    public final NetworkModule sessionModule;
    public final javax.inject.Provider<UserSession> sessionManagerDaoProvider;
    public final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

    public AuthenticatorFactory(NetworkModule module, javax.inject.Provider<UserSession> prov2, javax.inject.Provider<ConnectivityManager> prov3) {
        this.sessionModule = module;
        this.sessionManagerDaoProvider = prov2;
        this.connectivityManagerProvider = prov3;
    }

    @Override
    public Object get() {
        NetworkModule module = this.sessionModule;
        // Both dependencies are fetched before the module is checked, so a provider that throws
        // does so before any of the null checks run.
        UserSession sessionManagerDAO = this.sessionManagerDaoProvider.get();
        ConnectivityManager connectivityManager = this.connectivityManagerProvider.get();

        if (module == null) throw null;
        if(sessionManagerDAO == null) { kotlin.jvm.internal.Intrinsics.throwNpe("sessionManagerDAO"); throw null; }
        if(connectivityManager == null) { kotlin.jvm.internal.Intrinsics.throwNpe("connectivityManager"); throw null; }

        // The three ConnectivityProvider instances differ only by their leading integer (0, 1, 2)
        // and their target. Because several arguments share a type, the constructor binds each one
        // by its position in this list. Swapping two of them would still compile but would change
        // which helper fills which role.
        AuthorizationAuthenticator authenticator = new AuthorizationAuthenticator(
                new CustomerIdSupplier(sessionManagerDAO),
                new GuestTokenRequest(sessionManagerDAO),
                new ConnectivityProvider(0, sessionManagerDAO),
                new ConnectivityProvider(1, connectivityManager),
                new CartFetcher(sessionManagerDAO),
                new ConnectivityProvider(2, sessionManagerDAO),
                new ClearSessionAction(sessionManagerDAO));
        dagger.internal.Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable @Provides method");
        return authenticator;
    }
}
