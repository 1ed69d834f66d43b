/*
 * Holds a tabbed pager screen's root ConstraintLayout, logo ImageView, ViewPager2 and TabLayout.
 * inflate builds the view tree from a layout resource without attaching it, adds it to the parent
 * when asked, and passes the new root to bind, which casts it and looks up the three children by
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlatia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
            @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the new root as the return value, since inflating with true would
        // return the parent instead; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException, and each id
        // must exist under it, because findViewById returns null for an id it cannot find.
        return new TabPagerBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.logoImage),
                rootView.findViewById(R.id.pager), rootView.findViewById(R.id.tabLayout));
    }

}
