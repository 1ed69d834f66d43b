/*
 * Obtains a ProductsRepository from SessionModule.provideProductsProvider using the API service
 * and the RequestFactory, and fails rather than return null.
 */
package app.di.provider;

import javax.inject.Provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.ProductsRepository;

public final class ProductsProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;

    public ProductsProviderFactory(SessionModule sessionModule, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        // The two providers are asked before Java checks whether the module is null.
        ProductsRepository provideProductsProvider = this.module.provideProductsProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get());
        dagger.internal.Preconditions.checkNotNull(provideProductsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideProductsProvider;
    }
}
