package app.di.provider;

public final class DefaultConfigFactory implements l1.a.a {
    public final NetworkModule networkModule;

    public DefaultConfigFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        // The module is only checked. Every call builds a new instance with a null argument.
        if(networkModule == null) { throw null; }

        n.o.a.a.a.a.c factory = new n.o.a.a.a.a.c(null);
        n.m.b.b.i.g.e0(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
