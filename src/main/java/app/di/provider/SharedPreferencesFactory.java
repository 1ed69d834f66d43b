package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements l1.a.a {
    public final AppModule appModule;
    public final l1.a.a<Context> contextProvider;

    public SharedPreferencesFactory(AppModule appModule, l1.a.a<Context> provider) {
        this.appModule = appModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The context comes from its provider on every call. With a null appModule, this line
        // throws a NullPointerException.
        SharedPreferences preferences = appModule.provideSharedPrefs(contextProvider.get());
        n.m.b.b.i.g.e0(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
