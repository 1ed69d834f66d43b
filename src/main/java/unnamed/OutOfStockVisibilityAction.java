package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import favorites.OutOfStockObserver;
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment;

/**
 * Kind 0 shows and kind 1 hides the out-of-stock container. It belongs to the favorites fragment
 * held by the OutOfStockObserver. The binding is looked up at invoke time, not at construction.
 */
public final class OutOfStockVisibilityAction extends k0.s.c.j implements k0.s.b.a<k0.m> {
    public final int kind;
    public final Object target;

    @Override
    public k0.m invoke() {
        switch (this.kind) {
            case 0:
                ConstraintLayout constraintLayout = FavoritesFragment.getBinding(((OutOfStockObserver) this.target).fragment).outOfStockContainer;
                k0.s.c.i.c(constraintLayout, "binding.outOfStockContainer");
                app.util.ViewUtils.setVisible(constraintLayout, true);
                return k0.m.a;
            case 1:
                ConstraintLayout constraintLayout2 = FavoritesFragment.getBinding(((OutOfStockObserver) this.target).fragment).outOfStockContainer;
                k0.s.c.i.c(constraintLayout2, "binding.outOfStockContainer");
                app.util.ViewUtils.setVisible(constraintLayout2, false);
                return k0.m.a;
            default:
                throw null;
        }
    }

    public OutOfStockVisibilityAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
