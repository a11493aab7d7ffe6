/*
 * Runs a magnifier screen on the back camera with CameraX, binding preview, still capture and
 * frame analysis to the fragment's lifecycle, and offers torch, stepped zoom, slider zoom, pinch
 * zoom, window brightness and gallery-pick controls. initView either requests permissions or
 * starts the camera, then wires the controls, builds the analysis use case and sets the output
 * directory. startCamera gets the camera provider asynchronously and rebinds every use case.
 * onResume calls it again, while onPause and onStop unbind. A picked gallery image is stored in
 * DataCache and handed on through an ARouter navigation.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.vellafen.baselib.base.mvvm.BaseMvvmFragment
import com.vellafen.baselib.base.mvvm.BaseViewModel
import com.vellafen.baselib.util.ToastUtil
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.MagnifierFragmentBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.common.CameraPermissionUtil
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.common.OutputDirUtil
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraTouchListener
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.viewmodel.NewToolsViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.viewmodel.NewToolsViewModelFactory

import app.crypto.StringCipher as StringDecoder
import com.toolkit.core.lib.common.cache.DataCache
import app.log2.LogUtil
import com.toolkit.core.lib.storage.sp.SpUtil

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * ARouter opens this fragment by the path given here.
 */
@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseMvvmFragment<MagnifierFragmentBinding>() {

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set only by a successful bindToLifecycle in startCamera; cameraInfo and cameraControl are
     * read from it straight after.
     */
    private var camera: Camera? = null
    var brightness = 0
    private var cameraExecutor: ExecutorService? = null
    /**
     * Stays null until the first binding finishes, so torch and zoom input before then is dropped
     * by the safe calls.
     */
    private var cameraControl: CameraControl? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var cameraInfo: CameraInfo? = null
    private var isCameraON = false
    /**
     * Local toggle state only; it is flipped on each tap and never read back from the camera.
     */
    private var isFlashOn = false
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Replaced on every startCamera call, and the old listener is disabled first so only one feeds
     * rotations.
     */
    private var orientationEventListener: OrientationEventListener? = null
    lateinit var outputDir: File
    /**
     * Lazy because requireContext is valid only once the fragment is attached.
     */
    private val mainExecutor: Executor
            by lazy { ContextCompat.getMainExecutor(requireContext()) }
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private val TAG: String = StringDecoder.decode(byteArrayOf(), 149)
    /**
     * Stepped zoom ratio shown on tvZoom, cycling through 1, 2 and 3.
     */
    private var mode = 1
    /**
     * Passed to setTargetAspectRatio and also picks the analysis size: 0 selects 720x960, any
     * other value selects 720x1280.
     */
    var aspectRatioMode: Int = 1
    /**
     * Matched in onActivityResult to recognise the gallery pick.
     */
    private var RS_APP_PHOTO_SELECTION_REQ_CODE: Int = 2

    override fun getLayoutId(): Int = R.layout.magnifier_fragment

    override fun initView() {
        // Request code 101 is matched again in onRequestPermissionsResult.
        if (!allPermissionsGranted()) {
            // Request camera-related permissions
            ActivityCompat.requestPermissions(requireActivity(), CameraPermissionUtil.REQUIRED_PERMISSIONS, 101)
        } else {
            startCamera()
        }

        getBinding().tvGuide.setOnClickListener {
            getBinding().tvGuide.visibility = View.GONE
        }
        getBinding().ivFlash.setOnClickListener {
            isFlashOn = !isFlashOn
            cameraControl?.enableTorch(isFlashOn)
        }
        getBinding().ivAlbum.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, RS_APP_PHOTO_SELECTION_REQ_CODE)
        }
        getBinding().tvZoom.setOnClickListener {
            // Worked example: mode 3 wraps to 1 and mode 1 becomes 2, so the label reads "x2" and
            // the zoom ratio is set to 2.0.
            mode = if (mode == 3) 1 else mode + 1
            getBinding().tvZoom.text = "x$mode"
            cameraControl?.setZoomRatio(mode.toFloat())
        }
        getBinding().sbBrightness.setOnProgressCallback { progress ->
            val window = requireActivity().window
            val attributes = window.attributes
            // This changes only this window's brightness, not the system setting; progress 128
            // gives 128/255, about 0.50.
            attributes.screenBrightness = progress / 255f
            window.attributes = attributes
        }
        // Linear zoom takes 0 to 1 across the camera's zoom range, so progress 50 maps to 0.5.
        getBinding().sbZoom.setOnProgressCallback { progress ->
            cameraControl?.setLinearZoom(progress / 100f)
        }
        getBinding().ivCapture.setOnClickListener {
            // Each file is named by the current milliseconds; outputDir is assigned at the end of
            // initView, before any tap can reach this handler.
            val photoFile = File(outputDir, "${System.currentTimeMillis()}.jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            // Callbacks run on the main thread through mainExecutor.
            imageCapture?.takePicture(outputOptions, mainExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e(TAG, exception.message, exception)
                }
            })
        }

        // 4:3 or 16:9 analysis resolution depending on the aspect ratio mode
        val resolution = if (aspectRatioMode == 0) Size(720, 960) else Size(720, 1280)
        // Built after startCamera was called, but the provider callback that binds it is posted to
        // the main executor and runs once initView has returned.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(resolution)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // Current system screen brightness, 0 if it cannot be read
        val contentResolver = requireActivity().contentResolver
        // Holds the current system brightness, or 0 when the setting cannot be read.
        brightness = try {
            Settings.System.getInt(contentResolver, StringDecoder.decode(byteArrayOf(), 186))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        // The stored flag defaults to false, so the guide shows until that flag has been saved as
        // true.
        if (!SpUtil.getBoolean(StringDecoder.decode(byteArrayOf(), 63), false)) {
            getBinding().tvGuide.visibility = View.VISIBLE
        } else {
            getBinding().tvGuide.visibility = View.GONE
        }

        outputDir = OutputDirUtil.getOutputDirectory(requireContext())
    }

    override fun getViewModel(): BaseViewModel {
        // The factory builds the view model, and it is scoped to this fragment.
        return ViewModelProvider(this, NewToolsViewModelFactory())
            .get(NewToolsViewModel::class.java)
    }

    private fun allPermissionsGranted(): Boolean {//权限验证
        // True only when every listed permission is granted; an empty list yields true.
        return CameraPermissionUtil.REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful gallery pick that carries data; any other result is ignored.
        if (requestCode == RS_APP_PHOTO_SELECTION_REQ_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val contentResolver = requireActivity().contentResolver
            val uri = data.data
            val projection = arrayOf<String>()
            val cursor = contentResolver.query(uri!!, projection, null, null, null)
            cursor?.moveToFirst()
            val path = cursor!!.getString(cursor.getColumnIndex(projection[0]))
            cursor.close()
            // Hand the picked image over to the next page
            val dataCache = DataCache.instance
            // Two values are stored under fixed keys before navigating, so the target route can
            // read them from the shared cache.
            dataCache.put(StringDecoder.decode(byteArrayOf(), 137), 2)
            dataCache.put(StringDecoder.decode(byteArrayOf(), 47), path)
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 33))
                .navigation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission state is checked again instead of reading grantResults; if anything is
        // denied, a toast is shown and the hosting activity closes.
        if (requestCode == 101) {
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                ToastUtil.show(StringDecoder.decode(byteArrayOf(), 176))
                requireActivity().finish()
            }
        }
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    private fun startCamera() {
        // A fresh executor is made on each call, and onPause shuts the previous one down.
        cameraExecutor = Executors.newSingleThreadExecutor()//单线程
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider future completes asynchronously, and its listener runs on the main thread,
        // where views and binding may be touched.
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            preview = Preview.Builder()
                .build()
                .also { it.setSurfaceProvider(getBinding().previewView.surfaceProvider) }
            imageCapture = ImageCapture.Builder()
                .setTargetAspectRatio(aspectRatioMode)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .build()
            // Disabling the previous listener keeps repeated startCamera calls from stacking
            // rotation updates.
            orientationEventListener?.disable()
            orientationEventListener =
                object : OrientationEventListener(requireContext()) {
                    // Worked example: orientation 90 falls in 45..134 and gives ROTATION_270,
                    // while 0 or an unknown value of -1 gives ROTATION_0.
                    override fun onOrientationChanged(orientation: Int) {
                        // Map the device orientation to the capture target rotation
                        val rotation: Int = when (orientation) {
                            in 45..134 -> Surface.ROTATION_270
                            in 135..224 -> Surface.ROTATION_180
                            in 225..314 -> Surface.ROTATION_90
                            else -> Surface.ROTATION_0
                        }
                        imageCapture!!.targetRotation = rotation
                    }
                }
            orientationEventListener?.enable()

            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture,
                    imageAnalysis
                )
                cameraInfo = camera!!.cameraInfo
                cameraControl = camera!!.cameraControl

                // The zoom LiveData is read on each pinch, so the current ratio 2.0 with a scale
                // of 1.1 requests 2.2.
                val zoomState = cameraInfo?.zoomState
                val touchListener = CameraTouchListener(requireContext())
                touchListener.onScaleListener = { scale ->
                    val currentZoomRatio = zoomState?.value?.zoomRatio ?: 1f
                    cameraControl?.setZoomRatio(currentZoomRatio * scale)
                }
                getBinding().previewView.setOnTouchListener(touchListener)
            } catch (exc: Exception) {
                // Binding failures are only logged, which leaves cameraControl as it was.
                Log.e(TAG, StringDecoder.decode(byteArrayOf(), 27), exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))

    }

    /**
     * Releases the camera, the executor and the orientation listener; onResume rebuilds all of
     * them through startCamera.
     */
    override fun onPause() {
        LogUtil.d(StringDecoder.decode(byteArrayOf(), 2))
        cameraProvider?.unbindAll()
        getBinding().ivFlash.postInvalidate()
        cameraExecutor?.shutdown()
        orientationEventListener?.disable()
        super.onPause()
    }

    override fun onResume() {
        LogUtil.d(StringDecoder.decode(byteArrayOf(), 248))
        // On first display, both initView (when permissions are already granted) and this call
        // start the camera, and because each run unbinds before binding, the later one wins.
        startCamera()
        super.onResume()
    }

    override fun onStop() {
        LogUtil.d(ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 117))
        // Unbinding again here is harmless, since unbindAll with nothing bound has no effect.
        cameraProvider?.unbindAll()
        getBinding().ivFlash.postInvalidate()
        super.onStop()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initObserver() {
    }
}
