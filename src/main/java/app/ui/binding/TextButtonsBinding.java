/*
 * Base binding for two text views that share one bindable click listener; the subclass implements
 * setClickListener and decides how the listener reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonsBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * Null until the subclass setter stores a listener.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public TextButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
