/*
 * Builds a new LoginStore from the Preferences given by its provider each time get() runs,
 * throwing if the StorageModule or the Preferences is null.
 */
package app.di.provider;

import javax.inject.Provider;

import app.account.LoginStore;
import app.storage.Preferences;

public final class LoginStoreFactory implements Provider {
    public final StorageModule module;
    public final Provider<Preferences> sharedPrefsManagerProvider;

    public LoginStoreFactory(StorageModule storageModule, Provider<Preferences> sharedPrefsManagerProvider) {
        this.module = storageModule;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.module;
        // Fetched before either null check, so a failing provider throws before them.
        Preferences preferences = this.sharedPrefsManagerProvider.get();
        if (storageModule != null) {
            if (preferences != null) {
                LoginStore loginStore = new LoginStore(preferences);
                dagger.internal.Preconditions.checkNotNull(loginStore, "Cannot return null from a non-@Nullable @Provides method");
                return loginStore;
            }
            // Intrinsics.throwNpe throws, naming the missing dependency; the throw null after it
            // is not reached, and the final throw null covers a null module.
            kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefsManager");
            throw null;
        }
        throw null;
    }
}
