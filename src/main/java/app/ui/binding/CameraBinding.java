/*
 * Pairs the barcode scanner layout with direct references to its views, created either by
 * inflating the layout or by binding an existing root. inflate always inflates the layout
 * unattached, adds the root to the parent only when asked, and then runs bind. bind checks every
 * required id before it builds the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

/**
 * Binding of fragment_barcode_scanner: a CameraX PreviewView, the close button and the two messages
 * (view finder help, invalid UPC). It keeps no state beyond these references.
 */
public final class CameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view whose id is closeButton.
     */
    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView viewFinderMessage;

    @NonNull
    public final TextView invalidUpcWarningMessage;

    public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton captureButton,
            @NonNull PreviewView previewView, @NonNull TextView viewFinderMessage,
            @NonNull TextView invalidUpcWarningMessage) {
        this.rootView = rootView;
        this.captureButton = captureButton;
        this.previewView = previewView;
        this.viewFinderMessage = viewFinderMessage;
        this.invalidUpcWarningMessage = invalidUpcWarningMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root itself rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported by its resource name. */
    @NonNull
    public static CameraBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.closeButton, R.id.cameraPreview, R.id.viewFinderMessage, R.id.invalidUpcWarningMessage};
        // The ids are checked in array order, so only the first missing one is reported.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException; each
        // view is looked up a second time here, after the check.
        return new CameraBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.cameraPreview), rootView.findViewById(R.id.viewFinderMessage),
                rootView.findViewById(R.id.invalidUpcWarningMessage));
    }

}
