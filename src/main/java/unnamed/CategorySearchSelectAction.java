package unnamed;

import com.fenlatia.android.models.SearchModel;
import com.fenlatia.android.ui.navigation.shop.CategorySearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for a picked search suggestion. Both modes put it in the search header, and other
 * modes throw a NullPointerException.
 */
public final class CategorySearchSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;
    public final Object owner;

    public CategorySearchSelectAction(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                SearchModel searchModel = (SearchModel) obj;
                // A null item fails the Kotlin parameter check, which reports it as "it".
                if (searchModel == null) {
                    Intrinsics.checkParameterIsNotNull(searchModel, "it");
                    throw null;
                }
                ((CategorySearchFragment) this.owner).getBinding().searchHeader.getBinding().setSearchModel(searchModel);
                return Unit.INSTANCE;
            }
            throw null;
        }
        SearchModel searchModel2 = (SearchModel) obj;
        if (searchModel2 == null) {
            Intrinsics.checkParameterIsNotNull(searchModel2, "searchItem");
            throw null;
        }
        // Mode 0 puts the suggestion in the search header first, then runs the fragment's onSearch.
        ((CategorySearchFragment) this.owner).getBinding().searchHeader.getBinding().setSearchModel(searchModel2);
        ((CategorySearchFragment) this.owner).getOnSearch().invoke();
        return Unit.INSTANCE;
    }
}
