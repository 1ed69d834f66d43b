/*
 * Fetches the Context on each get() and returns the SharedPreferences that
 * AppModule.provideSharedPrefs opens from it, failing if that result is null.
 */
package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements javax.inject.Provider {
    public final AppModule appModule;
    public final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesFactory(AppModule appModule, javax.inject.Provider<Context> provider) {
        this.appModule = appModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The module method decides which preferences file is opened. This factory adds only the
        // null check.
        SharedPreferences preferences = appModule.provideSharedPrefs(contextProvider.get());
        dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
