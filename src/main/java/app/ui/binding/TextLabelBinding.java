/*
 * Abstract data-binding base with one TextView and a bindable text string; subclasses implement
 * setText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
    @Bindable
    public String mText;

    // Layout
    @NonNull
    public final TextView label;

    /**
     * Keeps the label view passed in and hands _localFieldCount to the superclass.
     */
    public TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        this.label = label;
    }

    public abstract void setText(@Nullable String text);
}
