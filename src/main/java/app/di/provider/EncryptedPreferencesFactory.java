/*
 * Creates an EncryptedPreferences from the first SharedPreferences and the Gson after all three
 * dependencies and the StorageModule pass null checks. All three providers are asked before any
 * check, then the module is tested, then sharedPrefs, encryptedPreferences and gson in that order.
 */
package app.di.provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.storage.EncryptedPreferences;

public final class EncryptedPreferencesFactory implements Provider {
    public final StorageModule module;
    public final Provider<SharedPreferences> sharedPrefsProvider;
    /**
     * This binding has the same type as sharedPrefsProvider and differs only by constructor
     * position, so swapping the two arguments at construction swaps their roles without any
     * compile error.
     */
    public final Provider<SharedPreferences> encryptedPreferencesProvider;
    public final Provider<Gson> gsonProvider;

    public EncryptedPreferencesFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPrefsProvider, Provider<SharedPreferences> encryptedPreferencesProvider, Provider<Gson> gsonProvider) {
        this.module = storageModule;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.encryptedPreferencesProvider = encryptedPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.module;
        SharedPreferences sharedPreferences = this.sharedPrefsProvider.get();
        SharedPreferences sharedPreferences2 = this.encryptedPreferencesProvider.get();
        Gson gson = this.gsonProvider.get();
        if (storageModule != null) {
            // Checks stop at the first null, so if both sharedPrefs and gson are null, only
            // "sharedPrefs" is reported, and a null encryptedPreferences is reported before a null
            // gson.
            if (sharedPreferences == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("sharedPrefs");
                throw null;
            } else if (sharedPreferences2 == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("encryptedPreferences");
                throw null;
            } else if (gson != null) {
                // Receives the first SharedPreferences and the Gson; the object is new, so the
                // checkNotNull below always passes.
                EncryptedPreferences encryptedPreferences = new EncryptedPreferences(sharedPreferences, gson);
                dagger.internal.Preconditions.checkNotNull(encryptedPreferences, "Cannot return null from a non-@Nullable @Provides method");
                return encryptedPreferences;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe("gson");
                throw null;
            }
        } else {
            // A null module reaches this bare throw null, a NullPointerException without a
            // message, before any dependency is looked at.
            throw null;
        }
    }
}
