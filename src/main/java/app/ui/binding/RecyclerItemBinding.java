/*
 * Declares typed references to a list, a title and an icon, and inflates its fixed layout through
 * the data binding library so callers get a concrete binding typed as this abstract class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;

    public RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Uses the default binding component; when attachToRoot is false, root only supplies layout
       // parameters and the caller must add the returned root view.
       return ViewDataBinding.<RecyclerItemBinding>inflateInternal(inflater, 2131558747, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
