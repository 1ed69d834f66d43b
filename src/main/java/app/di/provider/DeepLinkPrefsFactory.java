/*
 * Wraps the Preferences from its provider in a new DeepLinkPrefs on each get(), using the
 * StorageModule only as a non-null guard.
 */
package app.di.provider;

import javax.inject.Provider;

import app.account.DeepLinkPrefs;
import app.storage.Preferences;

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
        // The dependency is fetched before any check, so its own failures surface first.
        Preferences preferences = this.sharedPrefsManagerProvider.get();
        if (storageModule != null) {
            if (preferences != null) {
                DeepLinkPrefs deepLinkPrefs = new DeepLinkPrefs(preferences);
                dagger.internal.Preconditions.checkNotNull(deepLinkPrefs, "Cannot return null from a non-@Nullable @Provides method");
                return deepLinkPrefs;
            }
            // Intrinsics.throwNpe throws with "sharedPrefsManager" as its message; the throw null
            // after it only ends the branch, and the outer throw null handles a null module.
            kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefsManager");
            throw null;
        }
        throw null;
    }
}
