/*
 * Holds the views of a category tile along with two bindable values, a category model and a click
 * listener, that a concrete subclass applies to those views. The constructor only stores the views
 * it is given. Storing the values and scheduling a rebind fall to the abstract setters, and the
 * getters simply return the last stored value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CategoryView;

public abstract class CategoryTileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Null until the subclass setter stores a value; getCategory returns it unchanged.
     */
    @Bindable
    public CategoryView mCategory;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Views are passed by position and assigned in a different order than they arrive; three
     * arguments are TextViews or layout types, and titleText and subtitleText share a type, so
     * swapping them would compile and put text in the wrong view.
     */
    public CategoryTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , ConstraintLayout contentLayout
        , TextView titleText
        , TextView subtitleText
        , Guideline guideline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setCategory(@Nullable CategoryView Category);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public CategoryView getCategory() {
        return mCategory;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
