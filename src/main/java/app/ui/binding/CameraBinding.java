package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a CameraX PreviewView, a capture button and two text views. It keeps no state beyond these
 * references.
 */
public final class CameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView statusText;

    public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton captureButton,
            @NonNull PreviewView previewView, @NonNull TextView timerText,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.captureButton = captureButton;
        this.previewView = previewView;
        this.timerText = timerText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
