/*
 * Scans barcodes with the camera: on resume it binds a back-camera preview and an image-analysis
 * stream to this fragment's lifecycle, and each UPC the analyzer reports is posted to the main
 * thread as a UpcSubmitTask. Camera permission is requested once the activity is created; a grant
 * binds the camera, while a refusal shows a confirmation bottom sheet whose dismiss action leaves
 * the screen. previewState stops the camera from being bound twice: a successful bind sets it to
 * RUNNING and onPause resets it, so the next resume binds again. A single-thread executor, created
 * once and shut down in onDestroy, runs the analyzer.
 */
package com.fenlatia.android.ui.navigation.shop

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.common.popup.NotifyType
import app.elvetro.ui.BaseNavigationFragment
import app.popup.DialogConfig
import app.popup.NotifyConfig
import app.customer.ConfigSource
import app.ui.binding.CameraBinding
import analytics.core.PageContext
import app.util.ViewUtils
import app.shop.navigation.BarcodeAnalyzer
import app.shop.navigation.UpcSubmitTask
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BarcodeScannerFragment : BaseNavigationFragment() {

    /**
     * Inflated in onCreateView; bindCamera's listener later reads its previewView surface
     * provider.
     */
    internal lateinit var binding: CameraBinding

    /**
     * Assigned only inside the provider future's listener, so reading it before the first bind
     * throws.
     */
    internal lateinit var cameraProvider: ProcessCameraProvider

    /**
     * Null until onActivityCreated, and bindCamera does nothing while it is null.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * These texts are read from ConfigSource when the fragment instance is constructed, not each
     * time they are shown.
     */
    private val invalidUpcMessage = ConfigSource.fetchConfig().getText(DynamicTextKey.Screen_Search_invalidUPC)

    private val viewFinderHelperMessage =
        ConfigSource.fetchConfig().getText(DynamicTextKey.Screen_Search_viewFinderHelperMessage)

    private val authErrorMessage = ConfigSource.fetchConfig().getText(DynamicTextKey.Global_Auth_error)

    private val cameraPermissionDialogTitle =
        ConfigSource.fetchConfig().getText(DynamicTextKey.Screen_Search_cameraPermissionsDialogTitle)

    private val cameraPermissionDialogBody =
        ConfigSource.fetchConfig().getText(DynamicTextKey.Screen_Search_cameraPermissionsDialogBody)

    private val cameraPermissionDialogConfirm =
        ConfigSource.fetchConfig().getText(DynamicTextKey.Screen_Search_cameraPermissionsDialogConfirm)

    private val cameraPermissionDialogDismiss =
        ConfigSource.fetchConfig().getText(DynamicTextKey.Screen_Search_cameraPermissionsDialogDismiss)

    /**
     * RUNNING only after a successful bindToLifecycle; anything else counts as not bound.
     */
    internal var previewState = PreviewState.STOPPED

    override fun onPageReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        getViewModelComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CameraBinding.inflate(inflater, container, false)

        binding.viewFinderMessage.text = viewFinderHelperMessage
        binding.invalidUpcWarningMessage.text = invalidUpcMessage

        // Despite its name, this button only closes the scanner by popping the back stack.
        binding.captureButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The null check keeps one executor for the fragment's life even if this runs again.
        if (cameraExecutor == null) cameraExecutor = Executors.newSingleThreadExecutor()
        // Only asks for permission here; when it is already granted, the bindCamera call in
        // onResume does the binding.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    override fun onDestroyView() { super.onDestroyView() }

    override fun onDestroy() {
        cameraExecutor?.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Resetting the flag lets the next onResume bind again; the camera use cases themselves
        // follow the lifecycle they were bound to.
        previewState = PreviewState.STOPPED
    }

    override fun onResume() {
        super.onResume()
        bindCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A different request code, an empty result array (an interrupted request) or a denial all
        // fall through to the dialog below.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty()) {
                if (grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    bindCamera()
                    return
                }
            }
        }
        // The dismiss action returns to the previous screen through ViewUtils.backTo.
        showConfigDialog(
            DialogConfig(
                type = DialogType.BOTTOM_SHEET_CONFIRMATION,
                title = cameraPermissionDialogTitle,
                message = cameraPermissionDialogBody,
                cancelText = cameraPermissionDialogDismiss,
                positiveText = cameraPermissionDialogConfirm,
                onNegative = { ViewUtils.backTo(this) },
            )
        )
    }

    override fun getPageContext(): PageContext = PageContext(
        mainPage = MainPage.BarcodeScanner
    )

    private fun bindCamera() {
        // Binds only when not already running and permission is held, so an onResume before the
        // user answers the permission prompt does nothing.
        if (previewState != PreviewState.RUNNING
            && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraExecutor?.let { executor ->
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
                // The listener runs on the main executor, so the binding and view access below
                // happen on the main thread.
                cameraProviderFuture.addListener({
                    cameraProvider = cameraProviderFuture.get()

                    // Preview
                    val preview = Preview.Builder()
                        .build()
                        .also {
                            it.setSurfaceProvider(binding.previewView.surfaceProvider)
                        }

                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    // With KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are
                    // dropped and only the newest waits.
                    val imageAnalyzer = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also {
                            // The analyzer runs on cameraExecutor, so results arrive off the main
                            // thread and UpcResultListener hands them back.
                            it.setAnalyzer(executor, BarcodeAnalyzer(UpcResultListener()))
                        }

                    try {
                        // Clears the use cases from any earlier bind so that binding again after a
                        // resume starts from an empty set.
                        cameraProvider.unbindAll()

                        cameraProvider.bindToLifecycle(
                            this, cameraSelector, preview, imageAnalyzer
                        )
                        // If binding throws, the state stays STOPPED, so a later resume tries
                        // again.
                        previewState = PreviewState.RUNNING
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to bind")
                        // The failure alert reuses the global auth error text and can be
                        // dismissed.
                        showPopup(
                            NotifyConfig(
                                type = NotifyType.ALERT_ERROR,
                                action = authErrorMessage,
                                dismissible = true
                            )
                        )
                    }
                }, ContextCompat.getMainExecutor(requireContext()))
            }
        }
    }

    internal enum class PreviewState {
        STOPPED,
        RUNNING
    }

    // Receives scanned UPCs from the analyzer thread and hands them to the main thread.
    private inner class UpcResultListener : (String) -> Unit {
        override fun invoke(upc: String) {
            // A scan result that arrives from the analyzer thread after the fragment is detached
            // is dropped.
            ContextCompat.getMainExecutor(activity ?: return).execute(UpcSubmitTask(this@BarcodeScannerFragment, upc))
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this fragment's camera request.
         */
        private const val REQUEST_CAMERA_PERMISSION = 12
    }
}
