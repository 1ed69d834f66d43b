package com.fenlatia.android.ui.common

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView
import n.j.g.a.a.d
import n.j.j.j.g

class FenlatiaDraweeView(context: Context?, attrs: AttributeSet?) :
    SimpleDraweeView(context, attrs) {

    override fun c(uri: Uri?, callerContext: Any?) {

        val controllerBuilder = controllerBuilder as d
        // Resize the view to the aspect ratio of each loaded image
        controllerBuilder.i = object : n.j.g.c.d<g>() {
            // Both callbacks set the same ratio. An 800x600 image gives aspectRatio 800/600, about
            // 1.33.
            override fun a(id: String, imageInfo: g?) {
                if (imageInfo != null) {
                    try {
                        aspectRatio = imageInfo.width.toFloat() / imageInfo.getHeight()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun b(id: String?, imageInfo: g?, animatable: Animatable?) {
                if (imageInfo != null) {
                    try {
                        aspectRatio = imageInfo.width.toFloat() / imageInfo.getHeight()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // The caller context passes through to the builder unchanged.
        controllerBuilder.d = callerContext

        val builder = controllerBuilder.a(uri)
        // The local controller is not declared until below, so this reads the view's current
        // controller property.
        builder.n_3 = controller

        val controller = builder.b()

        setController(controller)

    }
}
