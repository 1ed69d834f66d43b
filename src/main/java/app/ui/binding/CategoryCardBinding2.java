/*
 * Binds a CategoryView and a click listener to a category card. The image loads from the
 * category's image URL, the label and the layout's tag take the category name, the image gets a
 * transition name built from the URL, and the listener goes on the CardView. Each setter sets its
 * own bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose bit, or the invalidate bit 0x4, is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.models.CategoryView;

import app.util.ViewUtils;

public class CategoryCardBinding2 extends CategoryBinding2  {

    @NonNull
    public final CardView cardView;
    /**
     * 0x1 marks the click listener, 0x2 the category and 0x4 a full invalidate; the starting -1 is
     * overwritten with 4 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    /**
    * @param bindingComponent {@link DataBindingComponent} if applicable to pass through to {@link ViewDataBinding#ViewDataBinding(DataBindingComponent, View, int)}
     * @param root The root {@link View} that will be bound to a {@link ViewDataBinding} object.
     */
    public CategoryCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        // With a null id map, mapBindings fills all four slots from the layout itself; slot 0 is
        // the card root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private CategoryCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        super(bindingComponent, root,  0, 
            ( ImageView ) bindings[2]
            ,( ConstraintLayout ) bindings[1]
            ,( TextView ) bindings[3]
        );
        this.categoryImage.setTag(null);
        this.categoryLayout.setTag(null);
        this.categoryLabel.setTag(null);
        // The card goes into this class's own field because the superclass constructor takes only
        // the other three views.
        this.cardView = (( CardView ) bindings[0]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setItemClickListener and id 10 to setCategory; any other id returns
        // false, so the caller knows the value was not applied.
        if (12 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setCategory((CategoryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable View.OnClickListener itemClickListener) {
        this.mClickListener2 = itemClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable CategoryView category) {
        this.category = category;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener itemClickListener = this.mClickListener2;
        CategoryView category = this.category;
        String categoryImageUrl = null;
        String categoryName;
        String androidTransitionName;
    
        // 0x6 covers a new category or a full invalidate. With a null category, both the URL and
        // the name stay null: the image load gets null, the label and tag are cleared, and the
        // transition name is formatted with null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (category != null) {
                categoryImageUrl = category.getImageUrl();
                categoryName = category.getName();
            } else {
                categoryName = null;
            }
            // The transition name is a string resource formatted with the image URL as its
            // argument.
            androidTransitionName = this.categoryImage.getResources().getString(2131952555, categoryImageUrl);
        } else {
            categoryName = null;
            androidTransitionName = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewUtils.loadImageUrl(this.categoryImage, categoryImageUrl);
            this.categoryLayout.setTag(categoryName);
                TextViewBindingAdapter.setText(this.categoryLabel, categoryName);
            // setTransitionName exists only from API level 21, so older devices skip it while the
            // other views still update.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.categoryImage.setTransitionName(androidTransitionName);
            }
        }
        // 0x5 covers a new listener or a full invalidate. For example, after only setCategory the
        // flags are 0x2, so the card's listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(itemClickListener);
        }
    }
}
