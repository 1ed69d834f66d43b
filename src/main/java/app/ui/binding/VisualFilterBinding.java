/*
 * Holds the container, thumbnail, title, footer and subtitle of a visual filter tile. It also
 * declares two bindable variables: the filter model and a click listener. Subclasses implement
 * both setters and push the model's values into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.VisualFilterView;

public abstract class VisualFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView subtitle;

    @Bindable
    public VisualFilterView mVisualFilter;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Only stores the five views after the base constructor runs. The root card is not among them,
     * so a subclass must keep it itself.
     */
    public VisualFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView thumbnail, TextView title, LinearLayout footer,
            TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
        this.title = title;
        this.footer = footer;
        this.subtitle = subtitle;
    }

    public abstract void setVisualFilter(@Nullable VisualFilterView visualFilter);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
