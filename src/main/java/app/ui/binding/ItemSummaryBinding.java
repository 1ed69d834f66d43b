/*
 * Declares the title, subtitle and icon views of an item summary row, with no bindable variables.
 * inflate creates the concrete binding through ViewDataBinding.inflateInternal with the default
 * component and a fixed layout integer.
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

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Parameters run title, icon, subtitle, while the fields list subtitle first; the two
     * TextViews can be swapped without a compile error.
     */
    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the new view to root, so root must then be
     * non-null; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, 2131558541, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
