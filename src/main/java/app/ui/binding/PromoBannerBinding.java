/*
 * Holds the image, title, subtitle and action text of a promo banner. It also declares four
 * bindable variables: title, subtitle, button label and a click listener. Subclasses implement one
 * setter per variable, which supply what gets shown in these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PromoBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @Bindable
    public String mTitle;

    @Bindable
    public String mSubtitle;

    @Bindable
    public String mButtonLabel;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Only stores the four views after the base constructor runs. Text and listener values arrive
     * later through the abstract setters.
     */
    public PromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setButtonLabel(@Nullable String buttonLabel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
