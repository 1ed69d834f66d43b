/*
 * Data-bound holder for an icon, a list and a title. Its one bindable input is a click listener,
 * set through the subclass's setClickListener. The static inflate method creates an instance from
 * a LayoutInflater.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final @NonNull 
    ImageView icon;

    public final @NonNull 
    RecyclerView list;

    public final @NonNull 
    TextView title;

    @Bindable
    public View.OnClickListener clickListener;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public static @NonNull 
    ImageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The int is passed as the layout resource id, and the default component from
        // DataBindingUtil is used. With attachToRoot true and a non-null root, the inflated view
        // is added to root.
        return ViewDataBinding.<ImageListBinding>inflateInternal(inflater, 2131558721, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
