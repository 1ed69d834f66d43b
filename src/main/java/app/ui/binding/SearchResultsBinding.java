/*
 * Abstract data-binding base for a search results screen. It exposes a SearchHeaderView, a
 * ConstraintLayout container, a NestedScrollView and a RecyclerView of results as typed fields and
 * declares no bindable variables. inflate creates the layout and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.SearchHeaderView;

public abstract class SearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final SearchHeaderView searchHeader;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView resultsList;

  public SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchHeaderView searchHeader, ConstraintLayout container, NestedScrollView scrollView,
      RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHeader = searchHeader;
    this.container = container;
    this.scrollView = scrollView;
    this.resultsList = resultsList;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses a fixed layout resource id and the default DataBindingComponent. parent and
    // attachToParent go to ViewDataBinding.inflateInternal unchanged.
    return ViewDataBinding.<SearchResultsBinding>inflateInternal(inflater, 2131558479, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
