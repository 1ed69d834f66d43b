/*
 * Decodes CODE_128 and UPC_A barcodes from camera frames. Each frame's planes are copied and its
 * luminance rotated a quarter turn, then wrapped as a luminance source cropped to the frame's crop
 * rectangle, binarized and decoded by the shared reader using the format hints. Decoded text goes
 * to onBarcodeDetected, and frames without a barcode are dropped silently. The frame is closed by
 * use once analysis ends, whether or not decoding succeeded.
 */
package app.shop.navigation

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

class BarcodeAnalyzer(
    private val onBarcodeDetected: (String) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * One reader is created per analyzer and reused for every frame.
     */
    private val reader = MultiFormatReader()
    private val hints: Map<DecodeHintType, List<BarcodeFormat>> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(
            BarcodeFormat.CODE_128,
            BarcodeFormat.UPC_A
        )
    )

    /**
     * Concatenates the Y, U and V bytes, then moves the first width × height bytes, read row by
     * row, into width rows of height bytes each: pixel (x, y) lands at index x × height + (height
     * − y − 1), a clockwise quarter turn. For a 4×2 frame, pixel (0,0) goes to index 1 and pixel
     * (3,1) to index 6; bytes beyond width × height stay zero.
     */
    private fun toRotatedBytes(image: ImageProxy, height: Int, width: Int): ByteArray {
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        val data = ByteArray(ySize + uSize + vSize)
        yBuffer.get(data, 0, ySize)
        uBuffer.get(data, ySize, uSize)
        vBuffer.get(data, ySize + uSize, vSize)
        val rotated = ByteArray(data.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val rotatedIndex = (x * height) + (height - y - 1)
                rotated[rotatedIndex] = data[(y * width) + x]
            }
        }
        return rotated
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Suppress("SwallowedException")
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.use {
            // Width and height are swapped, as are the crop rectangle's top/left and height/width,
            // to match the rotated layout built by toRotatedBytes.
            val buffer = PlanarYUVLuminanceSource(
                toRotatedBytes(imageProxy, imageProxy.height, imageProxy.width),
                imageProxy.height,
                imageProxy.width,
                imageProxy.cropRect.top,
                imageProxy.cropRect.left,
                imageProxy.cropRect.height(),
                imageProxy.cropRect.width(),
                false
            )

            val bitmap = BinaryBitmap(HybridBinarizer(buffer))

            try {
                // Only NotFoundException is handled below, so any other decode exception leaves
                // analyze after use has closed the frame.
                val result = reader.decode(bitmap, hints)
                onBarcodeDetected(result.text)
            } catch (notFound: NotFoundException) {
                // no barcode in this frame
            }
        }
    }
}
