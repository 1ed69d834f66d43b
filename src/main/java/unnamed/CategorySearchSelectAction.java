package unnamed;

import com.fenlatia.android.models.SearchModel;
import com.fenlatia.android.ui.navigation.shop.CategorySearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for a picked search suggestion. Both modes hand it to the suggestion adapter, and other
 * modes throw a NullPointerException.
 */
public final class CategorySearchSelectAction extends Lambda implements Function1<SearchModel, Unit> {
    public final int mode;
    public final Object owner;

    public CategorySearchSelectAction(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                SearchModel searchModel = (SearchModel) obj;
                // A null item fails the Kotlin parameter check, which reports it as "it".
                if (searchModel == null) {
                    Intrinsics.checkParameterIsNotNull(searchModel, "it");
                    throw null;
                }
                CategorySearchFragment.getBinding((CategorySearchFragment) this.owner).searchView.suggestionAdapter.onSuggestionSelected(searchModel);
                return Unit.INSTANCE;
            }
            throw null;
        }
        SearchModel searchModel2 = (SearchModel) obj;
        if (searchModel2 == null) {
            Intrinsics.checkParameterIsNotNull(searchModel2, "searchItem");
            throw null;
        }
        // Mode 0 records the suggestion in the adapter first, then runs the fragment's onSearch.
        CategorySearchFragment.getBinding((CategorySearchFragment) this.owner).searchView.suggestionAdapter.onSuggestionSelected(searchModel2);
        ((CategorySearchFragment) this.owner).onSearch.invoke();
        return Unit.INSTANCE;
    }
}
