package app.di.provider;

import javax.inject.Provider;

import app.account.DeepLinkPrefs;
import com.shop.app.account.storage.Preferences;

/**
 * Supplies a new DeepLinkPrefs on every get(), wrapping whatever Preferences instance the injected
 * provider returns.
 */
public final class DeepLinkPrefsFactory implements Provider {
    public final StorageModule module;
    public final Provider<Preferences> sharedPrefsManagerProvider;

    public DeepLinkPrefsFactory(StorageModule storageModule, Provider<Preferences> sharedPrefsManagerProvider) {
        this.module = storageModule;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.module;
        // Preferences are resolved before the module is checked, so this lookup runs even when
        // module is null.
        Preferences preferences = this.sharedPrefsManagerProvider.get();
        if (storageModule != null) {
            if (preferences != null) {
                DeepLinkPrefs deepLinkPrefs = new DeepLinkPrefs(preferences);
                n.m.b.b.i.g.e0(deepLinkPrefs, "Cannot return null from a non-@Nullable @Provides method");
                return deepLinkPrefs;
            }
            k0.s.c.i.j("sharedPrefsManager");
            throw null;
        }
        // Reached only with a null module; throw null raises a NullPointerException.
        throw null;
    }
}
