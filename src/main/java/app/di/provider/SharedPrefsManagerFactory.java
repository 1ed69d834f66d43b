/*
 * Creates a ContextStorage around the injected Context on each get(). The StorageModule is checked
 * for null first, then the Context.
 */
package app.di.provider;

import android.content.Context;

import app.storage.ContextStorage;

public final class SharedPrefsManagerFactory implements javax.inject.Provider {
    public final StorageModule storageModule;
    public final javax.inject.Provider<Context> contextProvider;

    public SharedPrefsManagerFactory(StorageModule networkModule, javax.inject.Provider<Context> contextProvider) {
        this.storageModule = networkModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        StorageModule storageModule = this.storageModule;
        // Fetched before the module check, so the Context provider runs even when the module is
        // null.
        Context context = this.contextProvider.get();
        if(storageModule == null) { throw null; }
        else if(context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("context");
            throw null;
        }

        // A new ContextStorage is made per call, so separate injections receive separate instances
        // unless this provider is scoped.
        ContextStorage storage = new ContextStorage(context);
        dagger.internal.Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
    }
}
