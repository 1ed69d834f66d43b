package app.di.provider;

import app.account.AfterpayPrefs;
import app.storage.Preferences;

public final class PrefsBridgeFactory implements l1.a.a {
    public final NetworkModule2 storageModule;
    public final l1.a.a<Preferences> sharedPrefsManagerProvider;

    public PrefsBridgeFactory(NetworkModule2 networkModule, l1.a.a<Preferences> prov2) {
        this.storageModule = networkModule;
        this.sharedPrefsManagerProvider = prov2;
    }

    @Override
    public Object get() {
        NetworkModule2 storageModule = this.storageModule;
        Preferences sharedPrefsManager = this.sharedPrefsManagerProvider.get();
        // The module is only checked. The Preferences are fetched on every call, and a new prefs
        // object is built around them.
        if (storageModule == null) { throw null; }
        else if (sharedPrefsManager == null) {
            k0.s.c.i.j("sharedPrefsManager");
            throw null;
        }
        AfterpayPrefs prefs = new AfterpayPrefs(sharedPrefsManager);
        n.m.b.b.i.g.e0(prefs, "Cannot return null from a non-@Nullable @Provides method");
        return prefs;
    }
}
