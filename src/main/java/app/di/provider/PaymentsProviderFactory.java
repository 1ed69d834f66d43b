/*
 * Returns the PaymentsProvider that SessionModule.providePaymentsProvider creates from the API
 * service and the RequestFactory, fetched again from their providers on each call.
 */
package app.di.provider;

import com.fenlatia.android.api.providers.PaymentsProvider;

import javax.inject.Provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;

public final class PaymentsProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;

    public PaymentsProviderFactory(SessionModule sessionModule, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        PaymentsProvider providePaymentsProvider = this.module.providePaymentsProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get());
        // A null from the module becomes a NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(providePaymentsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return providePaymentsProvider;
    }
}
