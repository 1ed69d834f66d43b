/*
 * Abstract data-binding base for a layout with one TextView, exposing a category model and a click
 * listener as bindable fields. A concrete subclass must implement the two setters that fill them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CategoryView;

public abstract class CategoryBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickHandler;
    @Bindable
    public CategoryView mCategory;

    public CategoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setCategory(@Nullable CategoryView category);
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    @NonNull
    public final android.widget.TextView titleText;
}
