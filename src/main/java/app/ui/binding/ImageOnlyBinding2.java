/*
 * Abstract data-binding base exposing a single ImageView; inflate creates the concrete binding for
 * its layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {

    // Layout
    @NonNull
    public final ImageView imageView;

    public ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
    }

    @NonNull
    public static ImageOnlyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout with the default binding component; the cast holds only if the
        // binding registered for that layout extends this class.
        return (ImageOnlyBinding2) ViewDataBinding.inflateInternal(inflater, 2131558493, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
