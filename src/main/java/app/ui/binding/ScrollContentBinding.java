/*
 * Holds the views of the share-location screen: an action button, a header image and three text
 * views inside a NestedScrollView root. inflate builds the layout, attaches it to the parent on
 * request, and fills the holder from id lookups in a single constructor call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    public ScrollContentBinding(@NonNull NestedScrollView rootView, @NonNull Button actionButton,
            @NonNull ImageView headerImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the share-location screen, the layout these views belong to. */
    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the new root is returned. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_share_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are matched by position. The enable button goes into actionButton, the
        // background image into headerImage, the header title into titleText, the header body into
        // subtitleText and the no-thanks view into bodyText. The root is cast to NestedScrollView.
        return new ScrollContentBinding((NestedScrollView) root,
                root.findViewById(R.id.enableShareLocationButton),
                root.findViewById(R.id.shareLocationBackgroundImage),
                root.findViewById(R.id.shareLocationHeaderTitle),
                root.findViewById(R.id.shareLocationHeaderBody),
                root.findViewById(R.id.shareLocationNoThanksButton));
    }
}
