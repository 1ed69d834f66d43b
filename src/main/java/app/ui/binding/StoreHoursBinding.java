/*
 * Abstract data binding for a store list row. It keeps final references to twenty-nine views and
 * two bindable fields, a store and a store status. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores the views in parameter order. A
 * concrete subclass must look the views up, call this constructor with them and implement the two
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.api.models.Store;
import com.fenlatia.android.api.models.StoreStatus;
import com.fenlatia.android.ui.common.HoursTextView;

/**
 * Base of list_item_store_locator (bound by StoreHoursBindingImpl): twenty-nine views fixed at
 * construction, with a store and its status.
 */
public abstract class StoreHoursBinding extends ViewDataBinding {
    @NonNull
    public final Guideline centerVerticalGuideline;
    @NonNull
    public final LinearLayout hoursContainer;
    /**
     * The logo and icon ImageViews are held only as final references. This class sets no image or
     * visibility on them.
     */
    @NonNull
    public final ImageView ivFenlatiaLogo;
    @NonNull
    public final ImageView ivCoBrandedLogo;
    @NonNull
    public final ImageView ivDirections;
    @NonNull
    public final ImageView ivOshKoshLogo;
    @NonNull
    public final ImageView statusUpdateImage;
    @NonNull
    public final ImageView ivSelectedStore;
    @NonNull
    public final ImageView ivSkiphopLogo;
    @NonNull
    public final ImageView phoneImage;
    @NonNull
    public final LinearLayout logoContainer;
    @NonNull
    public final Button selectStoreButton;
    @NonNull
    public final ConstraintLayout storeLayout;
    @NonNull
    public final TextView tvAddressLine1;
    @NonNull
    public final TextView tvElvetro;
    @NonNull
    public final TextView tvDirections;
    /**
     * Seven fields are HoursTextView, one per weekday name, while tvHoursLabel among them is a
     * plain TextView.
     */
    @NonNull
    public final HoursTextView tvHoursFri;
    @NonNull
    public final TextView tvHoursLabel;
    @NonNull
    public final HoursTextView tvHoursMon;
    @NonNull
    public final HoursTextView tvHoursSat;
    @NonNull
    public final HoursTextView tvHoursSun;
    @NonNull
    public final HoursTextView tvHoursThurs;
    @NonNull
    public final HoursTextView tvHoursTues;
    @NonNull
    public final HoursTextView tvHoursWed;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView storeStatusUpdateText;
    @NonNull
    public final TextView tvSelectedStore;
    @NonNull
    public final TextView storePhoneText;
    @NonNull
    public final TextView storeStatusText;
    /**
     * Both bindable fields are protected and mutable, unlike the final views, so the concrete
     * binding can read them while it binds.
     */
    @Bindable
    protected Store mStore;
    @Bindable
    protected StoreStatus mStoreStatus;

    /**
     * Twenty-nine views arrive in a fixed order. Many neighbours share a type, such as the seven
     * HoursTextView parameters, so two passed in swapped order still compile and only show as
     * wrong content at runtime.
     */
    public StoreHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline centerVerticalGuideline
        , LinearLayout hoursContainer
        , ImageView ivFenlatiaLogo
        , ImageView ivCoBrandedLogo
        , ImageView ivDirections
        , ImageView ivOshKoshLogo
        , ImageView statusUpdateImage
        , ImageView ivSelectedStore
        , ImageView ivSkiphopLogo
        , ImageView phoneImage
        , LinearLayout logoContainer
        , Button selectStoreButton
        , ConstraintLayout storeLayout
        , TextView tvAddressLine1
        , TextView tvElvetro
        , TextView tvDirections
        , HoursTextView tvHoursFri
        , TextView tvHoursLabel
        , HoursTextView tvHoursMon
        , HoursTextView tvHoursSat
        , HoursTextView tvHoursSun
        , HoursTextView tvHoursThurs
        , HoursTextView tvHoursTues
        , HoursTextView tvHoursWed
        , TextView storeNameText
        , TextView storeStatusUpdateText
        , TextView tvSelectedStore
        , TextView storePhoneText
        , TextView storeStatusText
        ) {
        // ViewDataBinding must be set up first, since Java requires the super call before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.hoursContainer = hoursContainer;
        this.ivFenlatiaLogo = ivFenlatiaLogo;
        this.ivCoBrandedLogo = ivCoBrandedLogo;
        this.ivDirections = ivDirections;
        this.ivOshKoshLogo = ivOshKoshLogo;
        this.statusUpdateImage = statusUpdateImage;
        this.ivSelectedStore = ivSelectedStore;
        this.ivSkiphopLogo = ivSkiphopLogo;
        this.phoneImage = phoneImage;
        this.logoContainer = logoContainer;
        this.selectStoreButton = selectStoreButton;
        this.storeLayout = storeLayout;
        this.tvAddressLine1 = tvAddressLine1;
        this.tvElvetro = tvElvetro;
        this.tvDirections = tvDirections;
        this.tvHoursFri = tvHoursFri;
        this.tvHoursLabel = tvHoursLabel;
        this.tvHoursMon = tvHoursMon;
        this.tvHoursSat = tvHoursSat;
        this.tvHoursSun = tvHoursSun;
        this.tvHoursThurs = tvHoursThurs;
        this.tvHoursTues = tvHoursTues;
        this.tvHoursWed = tvHoursWed;
        this.storeNameText = storeNameText;
        this.storeStatusUpdateText = storeStatusUpdateText;
        this.tvSelectedStore = tvSelectedStore;
        this.storePhoneText = storePhoneText;
        this.storeStatusText = storeStatusText;
    }

    /**
     * Abstract so the concrete binding stores the store and decides which views it feeds. The
     * annotation permits null.
     */
    public abstract void setStore(@Nullable Store store);

    /**
     * A separate setter from setStore, so a status can be set without passing the store again.
     */
    public abstract void setStoreStatus(@Nullable StoreStatus storeStatus);
}
