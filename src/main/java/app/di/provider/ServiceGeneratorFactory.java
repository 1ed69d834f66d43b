/*
 * Gets an ApiClient from NetworkModule.provideServiceGenerator, passing a Gson, a Context and a
 * Retrofit.Builder fetched from the three providers on every call.
 */
package app.di.provider;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.api.requests.ApiClient;
import retrofit2.Retrofit;

public final class ServiceGeneratorFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Gson> gsonProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public ServiceGeneratorFactory(NetworkModule networkModule, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = networkModule;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        // The Retrofit.Builder is whatever its provider returns; this class does not change it
        // before handing it to the module method.
        ApiClient apiClient = this.module.provideServiceGenerator(this.gsonProvider.get(), this.contextProvider.get(), this.retrofitBuilderProvider.get());
        // Rejects a null ApiClient from the module with a NullPointerException carrying this
        // message.
        dagger.internal.Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
        return apiClient;
    }
}
