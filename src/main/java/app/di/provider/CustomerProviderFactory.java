/*
 * Returns the CustomerRepository that SessionModule.provideCustomerProvider builds from the API
 * service, the RequestFactory and the RecentlyViewedStore from customerSessionProvider. The three
 * dependencies are fetched again on each call, left to right.
 */
package app.di.provider;

import javax.inject.Provider;

import app.account.RecentlyViewedStore;
import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.CustomerRepository;

public final class CustomerProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;
    /**
     * Supplies the third argument; it is typed RecentlyViewedStore even though the field name says
     * customer session.
     */
    public final Provider<RecentlyViewedStore> customerSessionProvider;

    public CustomerProviderFactory(SessionModule sessionModule, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider, Provider<RecentlyViewedStore> customerSessionProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.customerSessionProvider = customerSessionProvider;
    }

    @Override
    public Object get() {
        CustomerRepository provideCustomerProvider = this.module.provideCustomerProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get(), this.customerSessionProvider.get());
        // Rejects a null from the module with a NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(provideCustomerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideCustomerProvider;
    }
}
