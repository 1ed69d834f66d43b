/*
 * Declares the views of a scrolling list screen (hero image, title, RecyclerView, two buttons,
 * progress bar, footer) and two bindable click listeners whose setters a subclass implements.
 * inflate creates that subclass from a fixed layout integer through
 * ViewDataBinding.inflateInternal with the default component, and returns it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public View.OnClickListener mPrimaryClickListener;

    @NonNull
    public final Button primaryButton;

    @Bindable
    public View.OnClickListener mSecondaryClickListener;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters put both buttons before recyclerView, unlike the fields; the two Buttons share a
     * type, so swapping them compiles and stores each button in the other's field.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView scrollView, ImageView heroImage, TextView titleText,
            Button primaryButton, Button secondaryButton, RecyclerView recyclerView,
            ProgressBar progressBar, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.heroImage = heroImage;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    /**
     * Follows LayoutInflater rules: attachToRoot true adds the view to root and needs a non-null
     * root.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, 2131558725, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(
            @Nullable View.OnClickListener secondaryClickListener);
}
