package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.HorizontalProductList;

/**
 * Binding for the recently viewed section of a consumer segment page: a title and a horizontal
 * product list. The fragment looks the views up and hands them to the constructor.
 */
public final class ProductBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HorizontalProductList recentlyViewedList;

    @NonNull
    public final TextView recentlyViewedTitle;

    public ProductBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalProductList recentlyViewedList, @NonNull TextView recentlyViewedTitle) {
        this.rootView = rootView;
        this.recentlyViewedList = recentlyViewedList;
        this.recentlyViewedTitle = recentlyViewedTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
