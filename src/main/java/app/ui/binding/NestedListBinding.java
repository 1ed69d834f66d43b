/*
 * Abstract data-binding base holding an included header binding, a root ConstraintLayout, a nested
 * scroll view and a RecyclerView; inflate produces the concrete binding for its layout.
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

public abstract class NestedListBinding extends ViewDataBinding {

    // Classes
    @NonNull
    public final ImageTilesBinding header;

    // Layout
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recycler;

    public NestedListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTilesBinding header, ConstraintLayout rootLayout, NestedScrollView scrollView, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);

        this.header = header;
        // Registered as a child right after assignment, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.header);

        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.recycler = recycler;
    }

    @NonNull
    public static NestedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component; the cast holds only if the binding registered for
        // that layout extends this class.
        return (NestedListBinding) ViewDataBinding.inflateInternal(inflater, 2131558470, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
