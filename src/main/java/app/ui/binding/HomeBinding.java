/*
 * Declares the view fields and bindable state of a screen for a generated subclass to fill in. The
 * screen is built from cards, text views, lists, guidelines, an animation view, an arc progress
 * bar and a footer button. The constructor takes each view already resolved from the layout and
 * stores it in a final field. The abstract setters are where a subclass records a variable, marks
 * it dirty and requests a rebind. Only the menu item has a getter here; the other bindable values
 * are read straight from their public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlatia.android.models.MenuItemView;
import com.fenlatia.android.ui.common.ColorArcProgressBar;
import com.fenlatia.android.ui.common.HorizontalProductList;
import com.fenlatia.android.ui.common.OrdersTileList;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Each bindable field holds the latest value passed to its matching setter. It is null until
     * that setter runs, so binding code sees null as the starting state.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * Kept separate from mClickListener, so the footer and the main click targets can be given
     * different listeners.
     */
    @Bindable
    public android.view.View.OnClickListener mFooterClickListener;
    @Bindable
    public String mBadge;
    @Bindable
    public String mHeadline;
    /**
     * The only bindable value that is neither a String nor a listener; getMenuItem exposes it to
     * callers that need the model behind the screen.
     */
    @Bindable
    public MenuItemView mMenuItem;
    @Bindable
    public String mPrice;
    @Bindable
    public String mSubtitle;
    /**
     * Each view field is final and set once in the constructor, so the binding refers to the same
     * views for its whole life.
     */
    @NonNull
    public final Button footerButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Guideline bottomGuide;
    @NonNull
    public final CardView detailCard;
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView loyaltyNewText;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView removedText;
    @NonNull
    public final HorizontalProductList productList;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final TextView loyaltyPrimaryText;
    @NonNull
    public final TextView loyaltySecondaryText;
    @NonNull
    public final Guideline splitGuide;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ColorArcProgressBar progressArc;
    @NonNull
    public final TextView loyaltyTitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final OrdersTileList ordersList;

    /**
     * Views arrive in a different order from the field declarations, and each is assigned by
     * parameter name. A subclass must therefore pass the views in this parameter order, not in the
     * field order.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrdersTileList ordersList, TextView priceText, TextView loyaltyTitleText
        , RecyclerView itemsList, ConstraintLayout rootLayout, TextView removedText
        , TextView summaryText, ConstraintLayout footerContainer, Guideline splitGuide
        , CardView headerCard, TextView loyaltySecondaryText, TextView loyaltyPrimaryText
        , CardView detailCard, TextView badgeText, TextView headlineText
        , TextView loyaltyNewText, TextView descriptionText, TextView titleText
        , ColorArcProgressBar progressArc, HorizontalProductList productList
        , LottieAnimationView animationView, Button footerButton, ImageView iconView
        , Guideline bottomGuide) {
        // The superclass receives the root view and the count of observable local fields that the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerButton = footerButton;
        this.animationView = animationView;
        this.bottomGuide = bottomGuide;
        this.detailCard = detailCard;
        this.headlineText = headlineText;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
        this.loyaltyNewText = loyaltyNewText;
        this.footerContainer = footerContainer;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.removedText = removedText;
        this.productList = productList;
        this.itemsList = itemsList;
        this.headerCard = headerCard;
        this.loyaltyPrimaryText = loyaltyPrimaryText;
        this.loyaltySecondaryText = loyaltySecondaryText;
        this.splitGuide = splitGuide;
        this.titleText = titleText;
        this.progressArc = progressArc;
        this.loyaltyTitleText = loyaltyTitleText;
        this.priceText = priceText;
        this.summaryText = summaryText;
        this.ordersList = ordersList;
    }
    /**
     * Recording the value, flagging the change and scheduling a rebind are all left to the
     * generated subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setMenuItem(@Nullable MenuItemView menuItem);
    @Nullable
    public MenuItemView getMenuItem() {
        // Returns whatever was last stored, which is null if no menu item has been set.
        return mMenuItem;
    }
    public abstract void setBadge(@Nullable String badge);
    public abstract void setHeadline(@Nullable String headline);
    public abstract void setPrice(@Nullable String price);
    public abstract void setFooterClickListener(@Nullable android.view.View.OnClickListener footerClickListener);
    public abstract void setSubtitle(@Nullable String subtitle);
}
