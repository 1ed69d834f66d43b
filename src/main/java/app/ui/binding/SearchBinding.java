/*
 * Declares the views and bindable state of a search bar for a generated subclass. The state is two
 * click listeners and a search model; the views are clear, hint, icon, label and title views. The
 * constructor stores the given views, and the abstract setters leave change tracking and rebinding
 * to the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenlatia.android.models.SearchModel;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public android.view.View.OnClickListener mSecondaryClickListener;
    @Bindable
    public SearchModel mSearchModel;
    /**
     * clearButton and titleText are typed as plain View, so only View methods can be called on
     * them without a cast.
     */
    @NonNull
    public final android.view.View clearButton;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.view.View titleText;

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View clearButton, android.widget.TextView hintText
        , android.widget.ImageView searchIcon, android.widget.TextView labelText
        , android.view.View titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.hintText = hintText;
        this.searchIcon = searchIcon;
        this.labelText = labelText;
        this.titleText = titleText;
    }
    /**
     * This class has no getters; bound values are read from the public fields.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setSecondaryClickListener(@Nullable android.view.View.OnClickListener secondaryClickListener);
    public abstract void setSearchModel(@Nullable SearchModel searchModel);
}
