/*
 * Fills a CategorySearchFragment's result list from LiveData emissions of SearchModel lists. Each
 * emission becomes a header item followed by one item per model, appended to searchResults before
 * the adapter is told to redraw. Kind 0 adds its type 0 header only for a non-empty list, then
 * starts the top-searches coroutine. Kind 1 always adds a type 1 header. A null emission changes
 * nothing, and other kinds throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.search.adapter.AdapterSearchItem;
import app.viewmodel.tasks.TopSearchesCoroutine;

import com.fenlatia.android.models.SearchModel;
import com.fenlatia.android.ui.navigation.shop.CategorySearchFragment;
import com.fenlatia.android.viewmodels.SearchViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class SearchResultsObserver<T> implements Observer<T> {
    public final int kind;
    public final Object host;

    public SearchResultsObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Even an empty list adds the type 1 header, so each non-null emission gives the
                // adapter at least one new row.
                List<? extends SearchModel> list = (List) t;
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    // The header wraps a blank SearchModel. The second argument is the row type,
                    // which is 2 for every result row.
                    arrayList.add(new AdapterSearchItem(new SearchModel(), 1));
                    int l02 = list.size();
                    ArrayList arrayList2 = new ArrayList(l02);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new AdapterSearchItem((SearchModel) it.next(), 2));
                    }
                    arrayList.addAll(arrayList2);
                    CategorySearchFragment categorySearchFragment = (CategorySearchFragment) this.host;
                    // Results are appended and never cleared here. Two emissions of three models
                    // each leave eight new rows.
                    categorySearchFragment.getSearchResults().addAll(arrayList);
                    RecyclerView.Adapter<?> adapter = categorySearchFragment.getSearchAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // An unset searchAdapter throws an uninitialized-property error after the
                        // rows have already been added.
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                }
            } else {
                throw null;
            }
        } else {
            List<? extends SearchModel> list2 = (List) t;
            if (list2 != null) {
                // An empty list skips the header as well, so it adds no rows at all.
                if (!list2.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(new AdapterSearchItem(new SearchModel(), 0));
                    int l03 = list2.size();
                    ArrayList arrayList4 = new ArrayList(l03);
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(new AdapterSearchItem((SearchModel) it2.next(), 2));
                    }
                    arrayList3.addAll(arrayList4);
                    CategorySearchFragment categorySearchFragment2 = (CategorySearchFragment) this.host;
                    categorySearchFragment2.getSearchResults().addAll(arrayList3);
                    RecyclerView.Adapter<?> adapter2 = categorySearchFragment2.getSearchAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                }
                // Runs for any non-null list, including an empty one: the top searches are
                // posted from the config.
                SearchViewModel searchViewModel = ((CategorySearchFragment) this.host).getSearchViewModel();
                if (searchViewModel != null) {
                    // Each non-null emission builds a new TopSearchesCoroutine in the view model's
                    // scope and runs it.
                    new TopSearchesCoroutine(ViewModelKt.getViewModelScope(searchViewModel), searchViewModel).run();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
                    throw null;
                }
            }
        }
    }
}
