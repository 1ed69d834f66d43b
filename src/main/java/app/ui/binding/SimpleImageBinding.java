/*
 * Holds the three views of an image item: an outer ConstraintLayout returned by getRoot, an inner
 * content layout and the image. The constructor only stores them, and no data is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One image item.
 */
public final class SimpleImageBinding implements ViewBinding {
    public final @NonNull 
    ConstraintLayout rootLayout;

    public final @NonNull 
    ConstraintLayout contentLayout;

    public final @NonNull 
    ImageView image;

    public SimpleImageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView image) {
        // Both layouts share a type, so a swapped order would compile but make getRoot return the
        // inner one.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
