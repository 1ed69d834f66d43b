/*
 * Provides the API service by pulling an ApiClient from the injected provider on each get() and
 * returning the service that client exposes through getApi().
 */
package app.di.provider;

import app.api.requests.ApiClient;
import app.api.requests.FenlatiaService;

public final class ApiServiceFactory implements javax.inject.Provider {
    public final NetworkModule networkModule;
    /**
     * Queried on every get(), so whether the same ApiClient comes back depends on how this
     * provider is scoped.
     */
    public final javax.inject.Provider<ApiClient> serviceGeneratorProvider;

    public ApiServiceFactory(NetworkModule module, javax.inject.Provider<ApiClient> serviceFactory) {
        this.networkModule = module;
        this.serviceGeneratorProvider = serviceFactory;
    }

    @Override
    public Object get() {
        NetworkModule module = this.networkModule;
        ApiClient serviceGen = this.serviceGeneratorProvider.get();

        if (module == null) {
            throw null;
        }
        if (serviceGen == null) {
            // throwNpe reports the missing generator by name and throws, so the throw null after
            // it is not expected to run.
            kotlin.jvm.internal.Intrinsics.throwNpe("serviceGenerator");
            throw null;
        }
        // the service is created lazily by the generator
        FenlatiaService api = serviceGen.getApi();
        // A null from getApi() stops here with the message shown, instead of being handed to
        // whoever injected the service.
        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
