/*
 * Returns the held value, cast to the declared result type, for kinds 0 and 1; any other kind
 * throws NullPointerException when invoked.
 */
package unnamed;

public final class ValueSupplier extends k0.s.c.j implements k0.s.b.a<k0.a.a.a.u0.b.e0> {
    public final int kind;
    public final Object value;

    public ValueSupplier(int i, Object obj) {
        super(0);
        this.kind = i;
        this.value = obj;
    }

    @Override // k0.s.b.a
    public final k0.a.a.a.u0.b.e0 invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return (k0.a.a.a.u0.b.e0) this.value;
            }
            throw null;
        }
        return (k0.a.a.a.u0.b.e0) this.value;
    }
}
