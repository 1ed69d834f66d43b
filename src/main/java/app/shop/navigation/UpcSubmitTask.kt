package app.shop.navigation

import app.util.ViewUtils
import com.fenlatia.android.ui.navigation.shop.BarcodeScannerFragment
import com.fenlatia.android.utils.ParseMap
import java.util.regex.Pattern

/**
 * Checks a UPC entered by hand. Anything other than 12 digits shows the invalid UPC warning;
 * a valid code hides it, releases the camera and opens the product list searched by that code.
 */
class UpcSubmitTask(
    private val fragment: BarcodeScannerFragment,
    private val input: String,
) : Runnable {
    /**
     * Rejects anything but exactly 12 digits, because matches() must cover the whole input.
     * "0123456789012" (13 digits), "01234567890a" and "" all show the warning.
     */
    override fun run() {
        val pattern = Pattern.compile("[\\d]{12}")
        if (!pattern.matcher(input).matches()) {
            val bindingObj = fragment.binding
            ViewUtils.setVisible(bindingObj.invalidUpcWarningMessage, true)
            return
        }
        val bindingObj = fragment.binding
        ViewUtils.setVisible(bindingObj.invalidUpcWarningMessage, false)
        // Unbinds all camera use cases before leaving the scanner.
        fragment.cameraProvider.unbindAll()
        ViewUtils.navigate(fragment, BarcodeScannerToProductListDirections(uri = "null", categoryId = "", categorySearchValue = input, searchEnabled = true, filtersMap = ParseMap(), boostIds = ""))
    }
}
