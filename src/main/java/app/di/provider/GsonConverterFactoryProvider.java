/*
 * Wraps the injected Gson in a Retrofit GsonConverterFactory. The converter therefore serializes
 * and parses with whatever Gson configuration the Gson provider supplies.
 */
package app.di.provider;

import com.google.gson.Gson;

public final class GsonConverterFactoryProvider implements javax.inject.Provider {
    public final NetworkModule networkModule;
    public final javax.inject.Provider<Gson> gsonProvider;

    public GsonConverterFactoryProvider(NetworkModule networkModule, javax.inject.Provider<Gson> gsonProvider) {
        this.networkModule = networkModule;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        // Fetched before the module check, so with a null module the Gson is still created and
        // then discarded when the exception is thrown.
        Gson gson = this.gsonProvider.get();

        if (networkModule == null) throw null;
        else if (gson == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("gson");
            throw null;
        }

        retrofit2.converter.gson.GsonConverterFactory factory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        // Two null checks follow: the Kotlin one names the expression and the Dagger one enforces
        // the provider contract. Either throws if create returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "GsonConverterFactory.create(gson)");
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
