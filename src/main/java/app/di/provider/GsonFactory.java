/*
 * Produces a Gson from a GsonBuilder with no options set, so it uses Gson's default field naming
 * and omits null fields when serializing.
 */
package app.di.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory implements javax.inject.Provider {
    public final NetworkModule networkModule;

    public GsonFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        if(networkModule == null) { throw null; }
        // Every get() builds a new Gson. Nothing is registered on the builder, so type adapters or
        // naming policies would have to be added between these two lines.
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gson, "bldr.create()");
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
