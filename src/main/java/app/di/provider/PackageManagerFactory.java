/*
 * Hands out the PackageManager returned by AppModule.providePackageManager(), taking no Context
 * from the graph and rejecting a null result.
 */
package app.di.provider;

import android.content.pm.PackageManager;

public final class PackageManagerFactory implements javax.inject.Provider {
    public final AppModule appModule;

    public PackageManagerFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        // A null appModule fails here with a plain NullPointerException.
        PackageManager packageManager = appModule.providePackageManager();
        dagger.internal.Preconditions.checkNotNull(packageManager, "Cannot return null from a non-@Nullable @Provides method");
        return packageManager;
    }
}
