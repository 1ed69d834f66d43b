package app.di.provider;

import android.content.pm.PackageManager;

public final class PackageManagerFactory implements l1.a.a {
    public final AppModule appModule;

    public PackageManagerFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        // This delegates on every call, and nothing is kept between calls.
        PackageManager packageManager = appModule.providePackageManager();
        n.m.b.b.i.g.e0(packageManager, "Cannot return null from a non-@Nullable @Provides method");
        return packageManager;
    }
}
