/*
 * Delegates to AppModule.provideAppContext() on each get() and rejects a null Context before
 * returning it.
 */
package app.di.provider;

import android.content.Context;

public final class AppContextFactory implements javax.inject.Provider {
    public final AppModule appModule;

    public AppContextFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        // A null appModule surfaces as a plain NullPointerException from this call.
        Context context = appModule.provideAppContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
