/*
 * Creates a new SearchHistoryPrefs from the Preferences and the Gson given by its providers,
 * fetching both first and then checking the module, the Preferences and the Gson in that order.
 */
package app.di.provider;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.account.SearchHistoryPrefs;
import app.storage.Preferences;

public final class SearchHistoryPrefsFactory implements Provider {
    public final StorageModule module;
    public final Provider<Preferences> sharedPrefsManagerProvider;
    public final Provider<Gson> gsonProvider;

    public SearchHistoryPrefsFactory(StorageModule storageModule, Provider<Preferences> sharedPrefsManagerProvider, Provider<Gson> gsonProvider) {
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
            // Checks stop at the first null, so a null Preferences is reported even when the Gson
            // is also null.
            if (preferences == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefsManager");
                throw null;
            } else if (gson != null) {
                // The Preferences come first and the Gson second here, the reverse of SortPrefs;
                // keep each constructor's own order when editing.
                SearchHistoryPrefs searchHistoryPrefs = new SearchHistoryPrefs(preferences, gson);
                dagger.internal.Preconditions.checkNotNull(searchHistoryPrefs, "Cannot return null from a non-@Nullable @Provides method");
                return searchHistoryPrefs;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe("gson");
                throw null;
            }
        } else {
            // A null module throws a NullPointerException without a message, before either
            // dependency is checked.
            throw null;
        }
    }
}
