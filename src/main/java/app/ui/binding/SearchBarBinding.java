/*
 * Abstract data-binding base for a search bar with an icon, a separator, a container and an
 * EditText input; it holds two bindable values, a click listener and a SearchModel, with abstract
 * setters and getters that return the stored fields. inflate creates the binding through the data
 * binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.SearchModel;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public SearchModel mSearchModel;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, View actionSeparator, ConstraintLayout searchContainer,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.actionSeparator = actionSeparator;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSearchModel(@Nullable SearchModel searchModel);

  /**
   * Returns the field as stored, null until a listener is set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public SearchModel getSearchModel() {
    return mSearchModel;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is given as a literal number rather than an R.layout constant; root and
    // attachToRoot pass through unchanged, and the result is cast to this type.
    return (SearchBarBinding) ViewDataBinding.inflateInternal(inflater, 2131558684, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
