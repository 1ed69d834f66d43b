package app.di.provider;

import com.google.gson.Gson;

import app.account.UserSession;
import app.api.requests.FenlatiaApi;
import app.api.requests.FenlatiaService;
import app.api.requests.RequestFactory;

public final class ServiceApiFactory implements l1.a.a {
    public final NetworkModule networkModule;
    public final l1.a.a<FenlatiaService> apiClientProvider;
    public final l1.a.a<Gson> gsonProvider;
    public final l1.a.a<RequestFactory> requestBuilderProvider;
    public final l1.a.a<UserSession> sessionManagerDaoProvider;

    public ServiceApiFactory(NetworkModule module, l1.a.a<FenlatiaService> prov2, l1.a.a<Gson> prov3, l1.a.a<RequestFactory> prov4, l1.a.a<UserSession> prov5) {
        this.networkModule = module;
        this.apiClientProvider = prov2;
        this.gsonProvider = prov3;
        this.requestBuilderProvider = prov4;
        this.sessionManagerDaoProvider = prov5;
    }

    @Override
    public Object get() {
        NetworkModule module = this.networkModule;
        // All four dependencies are fetched before any check. The checks then run in this order
        // and stop at the first null.
        FenlatiaService api = this.apiClientProvider.get();
        Gson gson = this.gsonProvider.get();
        RequestFactory requestBuilder = this.requestBuilderProvider.get();
        UserSession sessionManager = this.sessionManagerDaoProvider.get();
        if (module == null) {
            throw null;
        } else if(api == null) {
            k0.s.c.i.j("api");
            throw null;
        } else if(gson == null) {
            k0.s.c.i.j("gson");
            throw null;
        } else if(requestBuilder == null) {
            k0.s.c.i.j("requestBuilder");
            throw null;
        } else if(sessionManager == null) {
            k0.s.c.i.j("sessionManagerDAO");
            throw null;
        }
        // The api has to exist before the listeners are made, because both listeners take it.
        FenlatiaApi fenlatiaApi = new FenlatiaApi(api, gson, new TokenListener(sessionManager));
        // Each call adds another login listener and another logout listener to the session it
        // receives. Calling get() twice with the same session registers two pairs.
        sessionManager.addLoginListener(new LoginListener(fenlatiaApi, requestBuilder, sessionManager));
        sessionManager.addLogoutListener(new LogoutListener(fenlatiaApi, requestBuilder, sessionManager));
        n.m.b.b.i.g.e0(fenlatiaApi, "Cannot return null from a non-@Nullable @Provides method");
        return fenlatiaApi;
    }
}
