/*
 * Builds a new RequestFactory from the Gson given by its provider on every get(), with the
 * NetworkModule only checked for null.
 */
package app.di.provider;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.api.requests.RequestFactory;

public final class RequestFactoryFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Gson> gsonProvider;

    public RequestFactoryFactory(NetworkModule networkModule, Provider<Gson> gsonProvider) {
        this.module = networkModule;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The Gson is fetched before the module is checked, so its provider runs even when the
        // module is null.
        Gson gson = this.gsonProvider.get();
        if (networkModule != null) {
            if (gson != null) {
                RequestFactory requests = new RequestFactory(gson);
                dagger.internal.Preconditions.checkNotNull(requests, "Cannot return null from a non-@Nullable @Provides method");
                return requests;
            }
            // Throws with "gson" as its message; the throw null after it only ends the branch.
            kotlin.jvm.internal.Intrinsics.throwNpe("gson");
            throw null;
        }
        throw null;
    }
}
