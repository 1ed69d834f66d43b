/*
 * A no-argument action that toggles the out-of-stock container on the favorites screen: kind 0
 * shows it and kind 1 hides it. The container is looked up through the OutOfStockObserver target's
 * fragment binding each time the action runs, not captured once.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import favorites.OutOfStockObserver;
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment;

public final class OutOfStockVisibilityAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object target;

    @Override
    public kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                ConstraintLayout constraintLayout = ((OutOfStockObserver) this.target).getFragment().getBinding().outOfStockContainer;
                // A null container fails the Kotlin not-null check instead of reaching setVisible.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.outOfStockContainer");
                app.util.ViewUtils.setVisible(constraintLayout, true);
                return kotlin.Unit.INSTANCE;
            case 1:
                ConstraintLayout constraintLayout2 = ((OutOfStockObserver) this.target).getFragment().getBinding().outOfStockContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.outOfStockContainer");
                app.util.ViewUtils.setVisible(constraintLayout2, false);
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public OutOfStockVisibilityAction(int kind, Object target) {
        // The arity of zero matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
