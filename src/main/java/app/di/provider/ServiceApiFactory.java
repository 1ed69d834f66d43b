/*
 * Builds the api object around the raw service and Gson, then wires it back into the UserSession.
 * Each get() fetches four dependencies and null-checks them after the module. It then constructs
 * the object with a TokenSaver bound to the session and installs two callbacks on the session that
 * call into this same object. The session and the api object therefore refer to each other.
 * Obtaining the api also changes the session's providers as a side effect.
 */
package app.di.provider;

import com.google.gson.Gson;

import app.account.UserSession;
import app.api.requests.FenlatiaApi;
import app.api.requests.FenlatiaService;
import app.api.requests.RequestFactory;

public final class ServiceApiFactory implements javax.inject.Provider {
    public final NetworkModule networkModule;
    public final javax.inject.Provider<FenlatiaService> apiClientProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<RequestFactory> requestBuilderProvider;
    public final javax.inject.Provider<UserSession> sessionManagerDaoProvider;

    public ServiceApiFactory(NetworkModule module, javax.inject.Provider<FenlatiaService> prov2, javax.inject.Provider<Gson> prov3, javax.inject.Provider<RequestFactory> prov4, javax.inject.Provider<UserSession> prov5) {
        this.networkModule = module;
        this.apiClientProvider = prov2;
        this.gsonProvider = prov3;
        this.requestBuilderProvider = prov4;
        this.sessionManagerDaoProvider = prov5;
    }

    @Override
    public Object get() {
        NetworkModule module = this.networkModule;
        FenlatiaService api = this.apiClientProvider.get();
        Gson gson = this.gsonProvider.get();
        RequestFactory requestBuilder = this.requestBuilderProvider.get();
        // All four providers are queried before any check, so each is invoked even when the module
        // turns out to be null.
        UserSession sessionManager = this.sessionManagerDaoProvider.get();
        if (module == null) {
            throw null;
        } else if(api == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("api");
            throw null;
        } else if(gson == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("gson");
            throw null;
        } else if(requestBuilder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("requestBuilder");
            throw null;
        } else if(sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("sessionManagerDAO");
            throw null;
        }
        // TokenSaver is bound to the same session whose callbacks are replaced below.
        FenlatiaApi fenlatiaApi = new FenlatiaApi(api, gson, new TokenSaver(sessionManager));
        // Each call sets the session's customer provider (sign-in with the stored credentials) and
        // guest token provider anew, both built on this api; the last FenlatiaApi built wins.
        sessionManager.setCustomerProvider((kotlin.jvm.functions.Function0) new CustomerFetcher(fenlatiaApi, requestBuilder, sessionManager));
        // Both callbacks are cast to Function0, so the session invokes them with no arguments.
        // Each carries the api object, request builder and session it needs.
        sessionManager.setGuestTokenProvider((kotlin.jvm.functions.Function0) new GuestTokenFetcher(fenlatiaApi, requestBuilder, sessionManager));
        dagger.internal.Preconditions.checkNotNull(fenlatiaApi, "Cannot return null from a non-@Nullable @Provides method");
        // The callbacks are already installed when this returns, so any caller holding the api
        // finds the session wired to it.
        return fenlatiaApi;
    }
}
