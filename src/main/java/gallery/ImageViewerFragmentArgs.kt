/*
 * Holds the two arguments of the image viewer screen and rebuilds them from a navigation bundle,
 * rejecting a missing or null viewer and a missing position with exceptions. equals, hashCode and
 * toString work over both fields.
 */
package gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenlatia.android.models.ImageViewer
import java.io.Serializable

class ImageViewerFragmentArgs(val imageViewer: ImageViewer, val selectedImagePosition: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageViewerFragmentArgs {
            // Looking for the imageViewer key
            bundle.classLoader = ImageViewerFragmentArgs::class.java.classLoader
            // Checks run in this order, so a missing viewer is reported before the position is
            // looked at; the class loader set above lets the bundle unmarshal app model classes.
            if (!bundle.containsKey("imageViewer")) {
                throw IllegalArgumentException("Required argument \"imageViewer\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(ImageViewer::class.java) || Serializable::class.java.isAssignableFrom(ImageViewer::class.java)) {
                val viewer = bundle["imageViewer"] as ImageViewer?
                if (viewer == null) {
                    throw IllegalArgumentException("Argument \"imageViewer\" is marked as non-null but was passed a null value.")
                }
                if (!bundle.containsKey("selectedImagePosition")) {
                    throw IllegalArgumentException("Required argument \"selectedImagePosition\" is missing and does not have an android:defaultValue")
                }
                // The key check above is needed because getInt returns 0 for a missing key, which
                // would pass as the first image.
                return ImageViewerFragmentArgs(viewer, bundle.getInt("selectedImagePosition"))
            } else {
                // Reached only when ImageViewer implements neither Parcelable nor Serializable, a
                // property of the class rather than of the bundle.
                throw UnsupportedOperationException(ImageViewer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageViewerFragmentArgs) {
            return false
        }
        return this.imageViewer == other.imageViewer &&
                this.selectedImagePosition == other.selectedImagePosition
    }

    /**
     * Example: a viewer hashing to 7 at position 2 gives 7 * 31 + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = this.imageViewer.hashCode()
        result = (result * 31) + this.selectedImagePosition
        return result
    }

    override fun toString(): String {
        return StringBuilder("ImageViewerFragmentArgs(imageViewer=").append(this.imageViewer)
            .append(", selectedImagePosition=").append(this.selectedImagePosition)
            .append(")")
            .toString()
    }
}
