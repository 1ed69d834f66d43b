/*
 * Wraps the injected Preferences in a new AfterpayPrefs on each get(). The StorageModule is
 * checked for null first, then the Preferences.
 */
package app.di.provider;

import app.account.AfterpayPrefs;
import app.storage.Preferences;

public final class PrefsBridgeFactory implements javax.inject.Provider {
    public final StorageModule storageModule;
    public final javax.inject.Provider<Preferences> sharedPrefsManagerProvider;

    public PrefsBridgeFactory(StorageModule networkModule, javax.inject.Provider<Preferences> prov2) {
        this.storageModule = networkModule;
        this.sharedPrefsManagerProvider = prov2;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.storageModule;
        // Fetched before the module check, so a provider that throws does so before either null
        // check runs.
        Preferences sharedPrefsManager = this.sharedPrefsManagerProvider.get();
        if (storageModule == null) { throw null; }
        else if (sharedPrefsManager == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefsManager");
            throw null;
        }
        // Each call creates a new wrapper. Separate AfterpayPrefs instances reach the same stored
        // values only if the Preferences provider returns a shared instance.
        AfterpayPrefs prefs = new AfterpayPrefs(sharedPrefsManager);
        dagger.internal.Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
        return prefs;
    }
}
