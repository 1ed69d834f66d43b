package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.FenlatiaDraweeView;

/**
 * Holds the root and image view of an image item layout together with a bindable click listener;
 * subclasses supply the views through the constructor and implement setClickListener.
 */
public abstract class DraweeItemBinding extends ViewDataBinding {

    @NonNull
    public final FenlatiaDraweeView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public View.OnClickListener clickListener;

    public DraweeItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            FenlatiaDraweeView imageView
    ) {
        // The superclass must be initialised before the two view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    public abstract void setClickListener(
            @Nullable View.OnClickListener clickListener
    );
}
