/*
 * Shows a Fresco image and, once it loads, sets the view's aspectRatio to the image's width over
 * its height, so the view's shape follows each picture. setImageURI builds a new pipeline
 * controller that carries a listener doing this for intermediate and final images.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.imagepipeline.image.ImageInfo

class FenlatiaDraweeView(context: Context?, attrs: AttributeSet?) :
    SimpleDraweeView(context, attrs) {

    override fun setImageURI(uri: Uri?, callerContext: Any?) {

        // The cast requires the view's builder to be a pipeline builder, or it throws
        // ClassCastException.
        val controllerBuilder = controllerBuilder as PipelineDraweeControllerBuilder
        // Resize the view to the aspect ratio of each loaded image
        controllerBuilder.setControllerListener(object : com.facebook.drawee.controller.BaseControllerListener<ImageInfo>() {
            override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                if (imageInfo != null) {
                    try {
                        // A 1200x800 image gives 1.5; any exception here is swallowed and the
                        // previous ratio is kept.
                        aspectRatio = imageInfo.width.toFloat() / imageInfo.getHeight()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                if (imageInfo != null) {
                    try {
                        aspectRatio = imageInfo.width.toFloat() / imageInfo.getHeight()
                    } catch (e: Exception) {
                    }
                }
            }
        })

        controllerBuilder.setCallerContext(callerContext)

        val builder = controllerBuilder.setUri(uri)
        // Handing over the current controller lets the builder reuse it where it can, as
        // setOldController allows.
        builder.setOldController(controller)

        val controller = builder.build()

        setController(controller)

    }
}
