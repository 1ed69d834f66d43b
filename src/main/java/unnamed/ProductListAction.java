/*
 * No-argument actions for the product list screen: kind 0 submits the search, kind 1 navigates to
 * the search-all destination, and kind 2 pops the back stack from a search header view. The
 * target's type depends on the kind, so a mismatched pair fails at the cast.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.PLPSearchHeaderView;
import com.fenlatia.android.ui.navigation.shop.ProductListFragment;

public final class ProductListAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object target;

    @Override
    public kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                ((ProductListFragment) this.target).submitSearch();
                return kotlin.Unit.INSTANCE;
            case 1:
                // ActionOnlyNavDirections carries only the action id, so the destination receives
                // no arguments.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_listFragment_to_searchAllFragment);
                app.util.ViewUtils.navigate((ProductListFragment) this.target, directions);
                return kotlin.Unit.INSTANCE;
            case 2:
                ViewKt.findNavController((PLPSearchHeaderView) this.target).popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ProductListAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
