/*
 * Holds a single text view for a data-bound item that has no bindable variables. inflate is the
 * way to create one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the fixed layout id through the default binding component and
        // returns that layout's binding typed as TextItemBinding. attachToRoot decides whether the
        // result is added to root.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, 2131558580, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
