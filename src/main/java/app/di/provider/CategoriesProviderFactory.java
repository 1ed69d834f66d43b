package app.di.provider;

import javax.inject.Provider;

import com.shop.app.api.ApiService;
import app.api.requests.RequestFactory;
import app.customer.CategoryRepository;

/**
 * Hands construction of the CategoryRepository to the module's provideCategoriesProvider, passing
 * the API service before the request factory.
 */
public final class CategoriesProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;

    public CategoriesProviderFactory(SessionModule sessionModule, Provider<ApiService> apiServiceProvider, Provider<RequestFactory> apiHelperProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        // A null module fails only after both providers have run, since arguments are evaluated
        // first.
        CategoryRepository provideCategoriesProvider = this.module.provideCategoriesProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get());
        n.m.b.b.i.g.e0(provideCategoriesProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideCategoriesProvider;
    }
}
