/*
 * Tests one category against a stored query string: kind 0 checks its name and kind 1 its
 * subheading, each through k0.x.j.b with true as the third argument. A null category, or any other
 * kind, ends in a throw.
 */
package unnamed;

import com.fenlatia.android.models.CategoryView;

public final class CategoryMatchPredicate extends k0.s.c.j implements k0.s.b.l<CategoryView, Boolean> {
    public final int kind;
    public final Object query;

    @Override
    public final Boolean invoke(CategoryView categoryView) {
        switch (this.kind) {
            case 0:
                if (categoryView != null) {
                    return Boolean.valueOf(k0.x.j.b(categoryView.name, (String) this.query, true));
                }
                k0.s.c.i.j("it");
                throw null;
            case 1:
                if (categoryView != null) {
                    return Boolean.valueOf(k0.x.j.b(categoryView.subheading, (String) this.query, true));
                }
                k0.s.c.i.j("it");
                throw null;
            default:
                throw null;
        }
    }

    public CategoryMatchPredicate(int kind, Object query) {
        // The arity of 1 passed to the superclass matches the single CategoryView argument of
        // invoke.
        super(1);
        this.kind = kind;
        this.query = query;
    }
}
