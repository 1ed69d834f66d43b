/*
 * Builds a new SessionManager from the UserSession and the ConnectivityManager given by its
 * providers, with the NetworkModule only checked for null. Both dependencies are fetched before
 * any check, then the module, the UserSession and the ConnectivityManager are checked in turn.
 */
package app.di.provider;

import android.net.ConnectivityManager;

import javax.inject.Provider;

import app.account.UserSession;

public final class SessionManagerProviderFactory implements Provider {
    public final NetworkModule module;
    /**
     * Despite its name, this provider yields a UserSession; it is the second constructor argument
     * below.
     */
    public final Provider<UserSession> sessionManagerDaoProvider;
    public final Provider<ConnectivityManager> connectivityManagerProvider;

    public SessionManagerProviderFactory(NetworkModule networkModule, Provider<UserSession> sessionManagerDaoProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
        this.module = networkModule;
        this.sessionManagerDaoProvider = sessionManagerDaoProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        UserSession userSession = this.sessionManagerDaoProvider.get();
        ConnectivityManager connectivityManager = this.connectivityManagerProvider.get();
        if (networkModule != null) {
            // The UserSession is checked before the ConnectivityManager, so with both null only
            // "sessionManagerDAO" is reported.
            if (userSession == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("sessionManagerDAO");
                throw null;
            } else if (connectivityManager != null) {
                // The constructor takes the ConnectivityManager first and the UserSession second,
                // the reverse of the order in which they are fetched and checked.
                SessionManager sessionManager = new SessionManager(connectivityManager, userSession);
                dagger.internal.Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
                return sessionManager;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe("connectivityManager");
                throw null;
            }
        } else {
            // A null module throws a NullPointerException without a message before either
            // dependency is checked.
            throw null;
        }
    }
}
