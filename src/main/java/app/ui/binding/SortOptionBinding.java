/*
 * Declares the checkbox view and two bindable variables, a click listener and a SortView model, of
 * a sort option layout. A data-binding subclass supplies the checkbox and implements the two
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.SortView;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

public abstract class SortOptionBinding extends ViewDataBinding {

    @NonNull
    public final FenlatiaTextCheckBox checkBox;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public SortView sortView;

    public SortOptionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FenlatiaTextCheckBox checkBox
    ) {
        // The superclass must be initialised before the checkbox reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setClickListener(
            @Nullable android.view.View.OnClickListener clickListener
    );

    public abstract void setSortView(@Nullable SortView sortView);
}
