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
import java.util.Iterator;
import java.util.List;

/**
 * Turns a search result list into adapter rows on CategorySearchFragment. A null list is ignored
 * in both kinds.
 */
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
                List<? extends SearchModel> list = (List) t;
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    // Kind 1 always adds a header row of type 1, even for an empty list. Three
                    // results give four rows.
                    arrayList.add(new AdapterSearchItem(new SearchModel(null, null, null, null, null, null, 63), 1));
                    int l02 = n.m.b.b.i.g.l0(list, 10);
                    ArrayList arrayList2 = new ArrayList(l02);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new AdapterSearchItem((SearchModel) it.next(), 2));
                    }
                    arrayList.addAll(arrayList2);
                    CategorySearchFragment categorySearchFragment = (CategorySearchFragment) this.host;
                    // Rows are appended, and existing entries in searchResults are kept.
                    categorySearchFragment.searchResults.addAll(arrayList);
                    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = categorySearchFragment.searchAdapter;
                    if (adapter != null) {
                        // The whole adapter is refreshed after the add. A null adapter throws.
                        adapter.notifyDataSetChanged();
                    } else {
                        k0.s.c.i.k("searchAdapter");
                        throw null;
                    }
                }
            } else {
                throw null;
            }
        } else {
            List<? extends SearchModel> list2 = (List) t;
            if (list2 != null) {
                // Kind 0 adds rows only for a non-empty list. Its header is type 0, and results
                // are type 2.
                if (!list2.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(new AdapterSearchItem(new SearchModel(null, null, null, null, null, null, 63), 0));
                    int l03 = n.m.b.b.i.g.l0(list2, 10);
                    ArrayList arrayList4 = new ArrayList(l03);
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(new AdapterSearchItem((SearchModel) it2.next(), 2));
                    }
                    arrayList3.addAll(arrayList4);
                    CategorySearchFragment categorySearchFragment2 = (CategorySearchFragment) this.host;
                    categorySearchFragment2.searchResults.addAll(arrayList3);
                    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter2 = categorySearchFragment2.searchAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    } else {
                        k0.s.c.i.k("searchAdapter");
                        throw null;
                    }
                }
                // Runs for any non-null list, including an empty one. The top-searches coroutine
                // is started in the view model's scope, so it is cancelled with the view model.
                SearchViewModel searchViewModel = ((CategorySearchFragment) this.host).searchViewModel;
                if (searchViewModel != null) {
                    k0.a.a.a.u0.m.i1.a.r0(ViewModelKt.getViewModelScope(searchViewModel), null, null, new TopSearchesCoroutine(searchViewModel, null), 3, null);
                } else {
                    k0.s.c.i.k("searchViewModel");
                    throw null;
                }
            }
        }
    }
}
