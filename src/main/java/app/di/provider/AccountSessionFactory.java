/*
 * Builds a fresh AccountSession around the Preferences from its provider on every get(), with the
 * StorageModule only checked for null and never called.
 */
package app.di.provider;

import javax.inject.Provider;

import app.account.AccountSession;
import app.storage.Preferences;

public final class AccountSessionFactory implements Provider {
    public final StorageModule module;
    public final Provider<Preferences> sharedPrefsManagerProvider;

    public AccountSessionFactory(StorageModule storageModule, Provider<Preferences> sharedPrefsManagerProvider) {
        this.module = storageModule;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.module;
        // The Preferences are fetched before any null check, so if this provider throws, that
        // exception comes first.
        Preferences preferences = this.sharedPrefsManagerProvider.get();
        if (storageModule != null) {
            if (preferences != null) {
                AccountSession accountSession = new AccountSession(preferences);
                dagger.internal.Preconditions.checkNotNull(accountSession, "Cannot return null from a non-@Nullable @Provides method");
                return accountSession;
            }
            // Intrinsics.throwNpe throws with "sharedPrefsManager" as its message, so the throw
            // null after it only ends the branch for Java's flow rules; a null module falls to the
            // bare throw null, a NullPointerException without a message.
            kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefsManager");
            throw null;
        }
        throw null;
    }
}
