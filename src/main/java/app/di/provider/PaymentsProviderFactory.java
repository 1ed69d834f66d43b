package app.di.provider;

import com.fenlatia.android.api.providers.PaymentsProvider;

import javax.inject.Provider;

import com.shop.app.api.ApiService;
import app.api.requests.RequestFactory;

/**
 * Hands construction of the PaymentsProvider to the module's providePaymentsProvider, passing the
 * API service before the request factory.
 */
public final class PaymentsProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;

    public PaymentsProviderFactory(SessionModule sessionModule, Provider<ApiService> apiServiceProvider, Provider<RequestFactory> apiHelperProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        // A null module fails only after both providers have run, since arguments are evaluated
        // first.
        PaymentsProvider providePaymentsProvider = this.module.providePaymentsProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get());
        n.m.b.b.i.g.e0(providePaymentsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return providePaymentsProvider;
    }
}
