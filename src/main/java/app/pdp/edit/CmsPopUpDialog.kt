/*
 * Shows a dialog that holds only an image, loaded from the "ImageResourceKey" argument. Tapping
 * the image runs the optional onActionClick callback and then dismisses the dialog.
 */
package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sheet.BaseDialogFragment
import app.ui.binding.ImageOnlyBinding
import app.util.loadImage

class CmsPopUpDialog: BaseDialogFragment() {
    /**
     * Set by the caller before the user taps; when it is null, a tap only dismisses.
     */
    var onActionClick: (()-> Unit)? = null

    companion object {
        val TAG = CmsPopUpDialog::class.java.simpleName
    }

    override fun onResetView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle or key passes null on to loadImage.
        val imageResourceKey = arguments?.getString("ImageResourceKey")
        val binding = ImageOnlyBinding.inflate(inflater, container, false)
        binding.imageView.loadImage(imageResourceKey)
        binding.imageView.setOnClickListener {
            onActionClick?.invoke()
            dismiss()
        }
        return binding.root
    }
}
