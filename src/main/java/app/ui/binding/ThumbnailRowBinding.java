/*
 * Holds typed references to a thumbnail row: the thumbnail, title and subtitle texts and a badge
 * icon, plus a divider view. The constructor stores the five views as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One thumbnail with text information.
 */
public final class ThumbnailRowBinding implements ViewBinding {
    public final @NonNull 
    View divider;

    public final @NonNull 
    ImageView thumbnail;

    public final @NonNull 
    TextView titleText;

    public final @NonNull 
    TextView subtitleText;

    public final @NonNull 
    ImageView badgeIcon;

    public ThumbnailRowBinding(@NonNull View divider, @NonNull ImageView thumbnail,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ImageView badgeIcon) {
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot hands back the divider view, so that is the object attached when this binding is
        // added to a parent.
        return divider;
    }
}
