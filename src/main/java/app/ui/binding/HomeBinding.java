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

    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public android.view.View.OnClickListener mFooterClickListener;
    @Bindable
    public String mBadge;
    @Bindable
    public String mHeadline;
    @Bindable
    public MenuItemView mMenuItem;
    @Bindable
    public String mPrice;
    @Bindable
    public String mSubtitle;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Guideline bottomGuide;
    @NonNull
    public final CardView detailCard;
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView detailNote;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final TextView detailValue;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final HorizontalProductList productList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final TextView summarySubtext;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final Guideline splitGuide;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ColorArcProgressBar arcProgress;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final OrdersTileList ordersList;

    /**
     * Parameters do not follow field order. Many share a type (eleven TextViews, two CardViews,
     * two ConstraintLayouts and two Guidelines), so a swapped argument compiles and the field
     * refers to the wrong view.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrdersTileList ordersList, TextView titleText, TextView subtitleText
        , RecyclerView recyclerView, ConstraintLayout headerContainer, TextView labelText
        , TextView valueText, ConstraintLayout footerContainer, Guideline splitGuide
        , CardView summaryCard, TextView summaryText, TextView summarySubtext
        , CardView detailCard, TextView detailTitle, TextView detailLabel
        , TextView detailValue, TextView detailNote, TextView statusText
        , ColorArcProgressBar arcProgress, HorizontalProductList productList
        , LottieAnimationView animationView, Button actionButton, ImageView iconView
        , Guideline bottomGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order does not matter, because each final field is set exactly once here.
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.bottomGuide = bottomGuide;
        this.detailCard = detailCard;
        this.detailLabel = detailLabel;
        this.detailNote = detailNote;
        this.detailTitle = detailTitle;
        this.detailValue = detailValue;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.iconView = iconView;
        this.labelText = labelText;
        this.productList = productList;
        this.recyclerView = recyclerView;
        this.summaryCard = summaryCard;
        this.summarySubtext = summarySubtext;
        this.summaryText = summaryText;
        this.splitGuide = splitGuide;
        this.statusText = statusText;
        this.arcProgress = arcProgress;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.ordersList = ordersList;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setMenuItem(@Nullable MenuItemView menuItem);
    public abstract void setBadge(@Nullable String badge);
    public abstract void setHeadline(@Nullable String headline);
    public abstract void setPrice(@Nullable String price);
    public abstract void setFooterClickListener(@Nullable android.view.View.OnClickListener footerClickListener);
    public abstract void setSubtitle(@Nullable String subtitle);
}
