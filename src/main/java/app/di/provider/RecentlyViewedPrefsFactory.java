/*
 * Builds a new RecentlyViewedPrefs from the Preferences and the Gson given by its providers,
 * checking the module, then the Preferences, then the Gson. Both dependencies are fetched before
 * any check.
 */
package app.di.provider;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.account.RecentlyViewedPrefs;
import app.storage.Preferences;

public final class RecentlyViewedPrefsFactory implements Provider {
    public final StorageModule module;
    public final Provider<Preferences> sharedPrefsManagerProvider;
    public final Provider<Gson> gsonProvider;

    public RecentlyViewedPrefsFactory(StorageModule storageModule, Provider<Preferences> sharedPrefsManagerProvider, Provider<Gson> gsonProvider) {
        this.module = storageModule;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.module;
        Preferences preferences = this.sharedPrefsManagerProvider.get();
        Gson gson = this.gsonProvider.get();
        if (storageModule != null) {
            // The first null found decides the message: with both the Preferences and the Gson
            // null, only "sharedPrefsManager" is reported.
            if (preferences == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefsManager");
                throw null;
            } else if (gson != null) {
                // The Preferences go first and the Gson second, matching the constructor used
                // here; the object is new, so the check below always passes.
                RecentlyViewedPrefs recentlyViewedPrefs = new RecentlyViewedPrefs(preferences, gson);
                dagger.internal.Preconditions.checkNotNull(recentlyViewedPrefs, "Cannot return null from a non-@Nullable @Provides method");
                return recentlyViewedPrefs;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe("gson");
                throw null;
            }
        } else {
            // A null module skips every dependency check and throws a NullPointerException without
            // a message.
            throw null;
        }
    }
}
