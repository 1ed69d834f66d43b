/*
 * Binds a header bar layout by looking up a guideline, three images, a close button and two text
 * views under a given root, then wrapping them with that root in an immutable holder. bind runs
 * the lookups in a fixed order inside a labeled block. The first view not found ends the block and
 * becomes a NullPointerException naming that view's resource. getRoot returns the view bind was
 * called with, not one of the looked-up children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class HeaderBarBinding implements ViewBinding {
    /**
     * Any View type is accepted as the root here, because bind never casts it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView avatarView;

    public HeaderBarBinding(@NonNull View rootView, @NonNull Guideline guideline,
            @NonNull ImageView homeIcon, @NonNull ImageButton closeButton,
            @NonNull ImageView menuIcon, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull ImageView avatarView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.homeIcon = homeIcon;
        this.closeButton = closeButton;
        this.menuIcon = menuIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBarBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id that
        // failed, and the code after the block reports that id.
        missingId: {
            id = 2131362459;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            // The home icon uses the platform's own android.R.id.home rather than an app resource,
            // so the layout must assign that framework id to the image.
            id = android.R.id.home;
            ImageView homeIcon = rootView.findViewById(id);
            if (homeIcon == null) {
                break missingId;
            }

            id = 2131363125;
            ImageButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131363126;
            ImageView menuIcon = rootView.findViewById(id);
            if (menuIcon == null) {
                break missingId;
            }

            id = 2131363355;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363411;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131363419;
            ImageView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            // This is reached only when all seven lookups found a view.
            return new HeaderBarBinding(rootView, guideline, homeIcon, closeButton, menuIcon,
                    titleView, subtitleView, avatarView);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
        // resources, and that exception then escapes instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
