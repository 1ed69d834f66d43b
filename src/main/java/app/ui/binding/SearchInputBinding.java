/*
 * Abstract data-binding base that exposes an EditText search input and its ConstraintLayout
 * container as typed fields and holds a bindable SearchModel. It declares no setter or inflate
 * method of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.SearchModel;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  public SearchModel mSearchModel;

  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.container = container;
  }
}
