/*
 * Gets a WeatherRepository from SessionModule.provideGPSLocationProvider, passing a Context, the
 * API service and the RequestFactory from its three providers. The Context comes first in the
 * argument list, and every get() fetches all three again.
 */
package app.di.provider;

import android.content.Context;

import javax.inject.Provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.WeatherRepository;

public final class GpsLocationProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<Context> contextProvider;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;

    public GpsLocationProviderFactory(SessionModule sessionModule, Provider<Context> contextProvider, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider) {
        this.module = sessionModule;
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        // The arguments are evaluated left to right before Java checks the module reference, so
        // even a null module still causes all three provider calls.
        WeatherRepository provideGPSLocationProvider = this.module.provideGPSLocationProvider(this.contextProvider.get(), this.apiServiceProvider.get(), this.apiHelperProvider.get());
        dagger.internal.Preconditions.checkNotNull(provideGPSLocationProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideGPSLocationProvider;
    }
}
