/*
 * Plain view binding for a reward banner: it keeps references to the root and seven child views,
 * including a Guideline and a constraint Group, and does no data binding or listener wiring of its
 * own. getRoot returns the root view as given, typed as a plain View rather than a layout class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class RewardBannerBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView itemInfoName;
    @NonNull
    public final ImageView battleOfItemPriceImageView;
    @NonNull
    public final Guideline priceGuideline;
    @NonNull
    public final TextView itemInfoDescription;
    /**
     * A constraint Group applies its visibility to every view it references, so changing this
     * field's visibility shows or hides them together.
     */
    @NonNull
    public final Group groupDatepickerWeb;
    @NonNull
    public final ImageView itemInfoRemoveView;
    @NonNull
    public final TextView itemInfoDetail;

    /**
     * The three TextView arguments are not next to each other; callers must keep this exact order.
     */
    public RewardBannerBinding(@NonNull View rootView
        , @NonNull TextView itemInfoName
        , @NonNull ImageView battleOfItemPriceImageView
        , @NonNull Guideline priceGuideline
        , @NonNull TextView itemInfoDescription
        , @NonNull Group groupDatepickerWeb
        , @NonNull ImageView itemInfoRemoveView
        , @NonNull TextView itemInfoDetail
    ) {
        this.rootView = rootView;
        this.itemInfoName = itemInfoName;
        this.battleOfItemPriceImageView = battleOfItemPriceImageView;
        this.priceGuideline = priceGuideline;
        this.itemInfoDescription = itemInfoDescription;
        this.groupDatepickerWeb = groupDatepickerWeb;
        this.itemInfoRemoveView = itemInfoRemoveView;
        this.itemInfoDetail = itemInfoDetail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
