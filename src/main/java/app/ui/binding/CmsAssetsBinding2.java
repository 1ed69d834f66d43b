/*
 * Holds the root layout, image, card and title views of a CMS asset tile, plus two bindable
 * variables: the asset model and a click listener. Subclasses implement setAssets and
 * setClickListener, which supply the data that gets pushed into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CMSAssetsView;

public abstract class CmsAssetsBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView titleText;

    @Bindable
    public CMSAssetsView mAssets;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Only stores the four views after the base constructor runs. Which view lands in which field
     * depends on the argument order the subclass uses.
     */
    public CmsAssetsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView image, CardView card, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.card = card;
        this.titleText = titleText;
    }

    public abstract void setAssets(@Nullable CMSAssetsView assets);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
