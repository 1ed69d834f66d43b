/*
 * Holds the icon, container and label views of a data-bound link row, plus two bindable variables:
 * a click listener and the link text. Subclasses implement the two abstract setters, which store
 * those variables and arrange for the views to be updated.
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

public abstract class ActionLinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public String mLinkText;

    /**
     * The subclass finds the views and passes them in already cast; this constructor only stores
     * them, after the base constructor receives the component, root and observed-field count.
     */
    public ActionLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLinkText(@Nullable String linkText);

}
