package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with two scroll views and two lists. It holds references only.
 */
public final class HomeLayoutBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootScroll;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final View divider;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * The two NestedScrollView and two RecyclerView parameters share a type, so swapping them
     * compiles but binds the wrong views. Keep this order.
     */
    public HomeLayoutBinding(
            @NonNull NestedScrollView rootScroll,
            @NonNull NestedScrollView contentScroll,
            @NonNull RecyclerView topList,
            @NonNull ConstraintLayout topLayout,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull RecyclerView bottomList,
            @NonNull View divider,
            @NonNull ImageView iconImage
    ) {
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bottomList = bottomList;
        this.divider = divider;
        this.contentScroll = contentScroll;
        this.bottomLayout = bottomLayout;
        this.topList = topList;
        this.topLayout = topLayout;
        this.rootScroll = rootScroll;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is rootScroll. contentScroll is a separate inner view.
        return rootScroll;
    }
}
