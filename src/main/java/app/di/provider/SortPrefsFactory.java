/*
 * Builds a new SortPrefs from the Gson and the Preferences given by its providers, checking the
 * StorageModule, then the Gson, then the Preferences.
 */
package app.di.provider;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.account.SortPrefs;
import app.storage.Preferences;

public final class SortPrefsFactory implements Provider {
    public final StorageModule module;
    /**
     * The Gson provider comes before the Preferences provider in this constructor, the reverse of
     * RecentlyViewedPrefsFactory and SearchHistoryPrefsFactory, so positional wiring must follow
     * this order.
     */
    public final Provider<Gson> gsonProvider;
    public final Provider<Preferences> sharedPrefsManagerProvider;

    public SortPrefsFactory(StorageModule storageModule, Provider<Gson> gsonProvider, Provider<Preferences> sharedPrefsManagerProvider) {
        this.module = storageModule;
        this.gsonProvider = gsonProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.module;
        Gson gson = this.gsonProvider.get();
        Preferences preferences = this.sharedPrefsManagerProvider.get();
        if (storageModule != null) {
            // The Gson is checked first, so when both dependencies are null the message is "gson",
            // not "sharedPrefsManager".
            if (gson == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("gson");
                throw null;
            } else if (preferences != null) {
                // This constructor takes the Gson first and the Preferences second; the object is
                // new, so the check below always passes.
                SortPrefs sortPrefs = new SortPrefs(gson, preferences);
                dagger.internal.Preconditions.checkNotNull(sortPrefs, "Cannot return null from a non-@Nullable @Provides method");
                return sortPrefs;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefsManager");
                throw null;
            }
        } else {
            // A null module throws a NullPointerException without a message, before either
            // dependency is checked.
            throw null;
        }
    }
}
