/*
 * Gives typed access to the views of the account layout. inflate creates the view tree, and bind
 * looks up each child by id and passes them, with the root first, to the constructor. The root
 * NestedScrollView is also what getRoot returns, so callers place that view in the UI. The binding
 * holds only view references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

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

    @NonNull
    public final View menuOptionsContainer;

    @NonNull
    public final TextView currentVersionLabel;

    public HomeLayoutBinding(
            @NonNull NestedScrollView rootScroll,
            @NonNull NestedScrollView contentScroll,
            @NonNull RecyclerView topList,
            @NonNull ConstraintLayout topLayout,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull RecyclerView bottomList,
            @NonNull View divider,
            @NonNull ImageView iconImage,
            @NonNull View menuOptionsContainer,
            @NonNull TextView currentVersionLabel
    ) {
        this.menuOptionsContainer = menuOptionsContainer;
        this.currentVersionLabel = currentVersionLabel;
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
        // The root passed first to the constructor doubles as the binding's root view.
        return rootScroll;
    }

    /**
     * Inflates fragment_account (the account tab: menu list, loyalty list, version label).
     */
    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while adding the
        // view stays a separate step; when attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order, not the field order; the root must itself be a
        // NestedScrollView or the cast throws ClassCastException, and divider and
        // menuOptionsContainer are passed as plain View without a cast.
        return new HomeLayoutBinding(
                (NestedScrollView) rootView,
                (NestedScrollView) rootView.findViewById(R.id.contentScroll),
                (RecyclerView) rootView.findViewById(R.id.topList),
                (ConstraintLayout) rootView.findViewById(R.id.topLayout),
                (TextView) rootView.findViewById(R.id.titleText),
                (ConstraintLayout) rootView.findViewById(R.id.bottomLayout),
                (RecyclerView) rootView.findViewById(R.id.bottomList),
                rootView.findViewById(R.id.divider),
                (ImageView) rootView.findViewById(R.id.iconImage),
                rootView.findViewById(R.id.menuOptionsContainer),
                (TextView) rootView.findViewById(R.id.current_version_label));
    }
}
