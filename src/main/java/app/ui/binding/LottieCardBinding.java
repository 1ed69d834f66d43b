/*
 * Holds the four views of an animated card: an outer ConstraintLayout, the Lottie animation, an
 * inner content layout and an image. No data is bound. The constructor stores the views, and
 * getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A card with a Lottie animation.
 */
public final class LottieCardBinding implements ViewBinding {
    public final @NonNull 
    ConstraintLayout rootLayout;

    public final @NonNull 
    LottieAnimationView animation;

    public final @NonNull 
    ConstraintLayout contentLayout;

    public final @NonNull 
    ImageView image;

    public LottieCardBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView animation, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView image) {
        // rootLayout and contentLayout share a type, so swapping them would compile but make
        // getRoot return the inner layout.
        this.rootLayout = rootLayout;
        this.animation = animation;
        this.contentLayout = contentLayout;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
