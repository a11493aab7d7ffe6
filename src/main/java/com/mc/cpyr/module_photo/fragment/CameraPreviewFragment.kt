/*
 * Runs a camera preview screen in which a RenderThread renders frames and a CameraXController
 * drives the camera, with the fragment joining them by acting as the controller's status, texture,
 * frame and bitmap listener. onResume builds a fresh render thread and camera session each time,
 * then asks for permissions; bindViews wires buttons for flash, opening and closing the session,
 * and a zoom bar whose progress goes into RenderConfig params. Surface and frame events reach the
 * render thread as handler messages (1 with a surface, 3 on destruction, 4 to draw). A captured
 * bitmap is written as a JPEG cache file whose path is handed to another route. onPause detaches
 * the surface reference and callback, and onStop quits the render thread's looper.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Environment
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import app.photo.module.preview.R
import app.camera.controller.RenderConfig
import app.camera.controller.CameraPreview
import app.camera.controller.CameraXController
import app.camera.controller.BitmapListener
import app.camera.controller.PreviewMarker
import app.camera.controller.TextureConsumer
import app.camera.controller.FrameListener
import app.camera.render.frame.RenderThread
import app.photo.module.preview.camera.render.TextureFrame
import app.photo.module.preview.databinding.CameraPreviewBinding
import app.camera.permission.PermissionResultHandler
import app.camera.permission.ResultHandler
import app.photo.module.preview.settings.CameraSettings
import app.camera.face.compress.FaceTypeSettings
import app.camera.store.PermissionHelper
import app.camera.store.StoreProvider
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.ext.view.click.setThrottledClickAction
import app.crypto.StringCipher

/**
 * Registers the fragment with ARouter so it can be built by this path string.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseBindingFragment(), PreviewMarker, TextureConsumer, FrameListener, BitmapListener {

    /**
     * Default MMKV instance, used in bindViews for counters that are read and stored again
     * incremented.
     */
    private val preferences: MMKV = MMKV.defaultMMKV()
    /**
     * Assigned anew in every onResume, so any callback that runs before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraController: RenderThread
    /**
     * Set to RenderConfig.INSTANCE in onResume; the zoom bar writes into its params and this
     * fragment is its callback only between onResume and onPause.
     */
    lateinit var hostCallback: RenderConfig
    lateinit var cameraSettings: CameraSettings
    lateinit var cameraSession: CameraPreview

    /**
     * Forwards TextureView surface lifecycle to the render thread; every branch reads
     * cameraController and so depends on onResume having run.
     */
    val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // The surface travels as the object of message 1 and is posted before sendSize passes
            // the dimensions.
            cameraController.handler.let { handler ->
                handler.sendMessage(handler.obtainMessage(1, surface))
            }
            cameraController.sendSize(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            cameraController.sendSize(width, height)
        }

        // Message 3 tells the render thread the surface is gone; returning true lets TextureView
        // release the SurfaceTexture, so nothing may draw into it afterwards.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            cameraController.handler.let { handler ->
                handler.sendMessage(handler.obtainMessage(3))
            }
            StoreProvider.instance.record(StringCipher.decode(byteArrayOf(), 252))
            return true
        }

        // Left empty because per-frame drawing is requested through onFrameAvailable.
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    @SuppressLint("RestrictedApi")
    override fun bindViews() {
        // Reads a stored int with default 1 and stores it plus one, so the first pass stores 2;
        // the key for the read and the key for the write each come from their own decode call.
        preferences.encode(
            ByteStringDecoder.decode(byteArrayOf(), 77),
            preferences.decodeInt(StringCipher.decode(byteArrayOf(), 35), 1) + 1
        )
        // Per-type counters, chosen by the ordinal of the current face type
        when (FaceTypeSettings.type.ordinal) {
            // Ordinals 0 to 3 each bump their own counter by the same default-1 rule; any other
            // ordinal bumps nothing.
            0 -> preferences.encode(
                ByteStringDecoder.decode(byteArrayOf(), 178),
                preferences.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 233), 1) + 1
            )

            1 -> preferences.encode(
                ByteStringDecoder.decode(byteArrayOf(), 240),
                preferences.decodeInt(StringCipher.decode(byteArrayOf(), 32), 1) + 1
            )

            2 -> preferences.encode(
                StringCipher.decode(byteArrayOf(), 64),
                preferences.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 165), 1) + 1
            )

            3 -> preferences.encode(
                ByteStringDecoder.decode(byteArrayOf(), 156),
                preferences.decodeInt(StringCipher.decode(byteArrayOf(), 216), 1) + 1
            )
        }
        (binding as CameraPreviewBinding).titleView.text = FaceTypeSettings.type.value

        (binding as CameraPreviewBinding).backButton.setThrottledClickAction {
            // Reports, records the event, then finishes the host activity; when the fragment has
            // no activity the click only logs.
            AnalyticsDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 27))
            FaceTypeSettings.recordEvent(StringCipher.decode(byteArrayOf(), 130))
            activity?.finish()
        }

        (binding as CameraPreviewBinding).flashButton.setThrottledClickAction {
            AnalyticsDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 12))
            // toggleFlash returns the new state, which is appended to the record, and
            // refreshFlashButton then repaints the icon from flashMode.
            val flashOn = cameraSession.toggleFlash()
            StoreProvider.instance.record(StringCipher.decode(byteArrayOf(), 27) + flashOn)
            refreshFlashButton()
        }

        (binding as CameraPreviewBinding).startButton.setThrottledClickAction {
            AnalyticsDispatcher.report(StringCipher.decode(byteArrayOf(), 149))
            (binding as CameraPreviewBinding).stopButton.isEnabled = true
            // The stop button is enabled first so the session just opened can be closed again.
            cameraSession.open()
        }

        (binding as CameraPreviewBinding).galleryButton.setThrottledClickAction {
            AnalyticsDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 94))
            // Requests an empty permission array with ResultHandler as the callback.
            PermissionHelper.requestPermissions(this, emptyArray(), callback = ResultHandler)
        }

        (binding as CameraPreviewBinding).stopButton.setThrottledClickAction {
            AnalyticsDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 84))
            (binding as CameraPreviewBinding).stopButton.isEnabled = false
            // Logs whether the session was still opening before it is closed.
            StoreProvider.instance.record(StringCipher.decode(byteArrayOf(), 17) + cameraSession.getIsIsOpening())
            cameraSession.close()
            val handler = cameraController
            // isReady is set under the render thread's lock so its loop reads a consistent state;
            // message 4 then asks for one more draw, the same request onFrameAvailable makes.
            synchronized(handler.lock) {
                handler.state.isReady = true
            }
            handler.handler.sendEmptyMessage(0x04)
        }


        (binding as CameraPreviewBinding).flipButton.setOnClickListener {
            // Uses a plain, unthrottled listener and only toggles the zoom bar between VISIBLE and
            // INVISIBLE, so the bar keeps its layout space while hidden.
            AnalyticsDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 219))
            if ((binding as CameraPreviewBinding).zoomBar.visibility == View.VISIBLE)
                (binding as CameraPreviewBinding).zoomBar.visibility = View.INVISIBLE
            else (binding as CameraPreviewBinding).zoomBar.visibility = View.VISIBLE
        }
        (binding as CameraPreviewBinding).zoomBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100, so progress 50 gives 0.5 for both levels; the bar's
                // max is not set here, so the upper value follows the layout.
                hostCallback.params.primaryLevel = progress.toFloat() / 100
                hostCallback.params.secondaryLevel = progress.toFloat() / 100
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment manager attaches the root view itself.
        return CameraPreviewBinding.inflate(inflater, container, false)
    }

    /**
     * Builds a cache path, writes the bitmap there as JPEG at quality 100, recycles it and opens
     * the next route with the path as an extra.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        val context = requireContext()
        // Cache path: <cache dir>/<segment>/<prefix><timestamp><suffix>
        val builder = BuilderText.newBuilder(
            if (StringCipher.decode(byteArrayOf(), 7) == Environment.getExternalStorageState()) {
                context.externalCacheDir!!.absolutePath
            } else {
                context.cacheDir.absolutePath
            }
        )
        val separator = File.separator
        // Appends separator and segment, then a prefix and the current millis, and finish adds the
        // tail, giving cacheDir/segment/prefix + millis + suffix.
        builder.append(separator)
        BuilderText.appendSegment(byteArrayOf(), 211, builder, separator)
        val dir: String = BuilderText.finish(
            byteArrayOf(),
            46,
            builder.append(StringCipher.decode(byteArrayOf(), 115)).append(System.currentTimeMillis())
        )

        val file = File(dir)
        // Creates any missing parent directories; the mkdirs result is not checked.
        if (!file.parentFile?.exists()!!) file.parentFile?.mkdirs()
        StoreProvider.instance.record(StringCipher.decode(byteArrayOf(), 71) + dir)

        var bos: BufferedOutputStream? = null
        try {
            // Only FileNotFoundException is caught, and recycle runs only after compress returns,
            // so a failed open leaves the bitmap unrecycled.
            bos = BufferedOutputStream(FileOutputStream(dir))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                // Closing flushes the buffered JPEG bytes to disk.
                bos?.close()
            } catch (e: IOException) {
                // closing failures are ignored
            }
        }
        // Navigation happens whether or not the write succeeded, always passing the built path.
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 239))
            .withString(ByteStringDecoder.decode(byteArrayOf(), 31), dir)
            .navigation()
    }

    /**
     * Queues the texture as a TextureFrame on the render thread's handler; the cast is needed
     * because Kotlin's Any has no notifyAll, which wakes any thread waiting on that handler's
     * monitor.
     */
    override fun onTextureReady(texture: SurfaceTexture) {
        val advance = TextureFrame(cameraController, texture)
        val queue = cameraController.handler
        synchronized(queue) {
            queue.frames.add(advance)
            (queue as java.lang.Object).notifyAll()
        }
    }

    override fun initData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // Logged before the superclass detaches the fragment.
        StoreProvider.instance.record(ByteStringDecoder.decode(byteArrayOf(), 185))
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Synchronizes on the thread object as onResume does; quitSafely handles messages already
        // due and drops later ones, and a null looper is skipped.
        StoreProvider.instance.record(StringCipher.decode(byteArrayOf(), 113))
        val handler = cameraController
        synchronized(handler) {
            val looper = handler.looper
            if (looper != null) {
                looper.quitSafely()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 164))
        StoreProvider.instance.record(ByteStringDecoder.decode(byteArrayOf(), 223))
        FaceTypeSettings.recordEvent(ByteStringDecoder.decode(byteArrayOf(), 11))
        hostCallback = RenderConfig.INSTANCE
        // A new RenderThread is made on every resume, and the running flag guarded by its monitor
        // makes sure start is called only once on that instance.
        cameraController = RenderThread(requireContext())
        val controller = cameraController
        synchronized(controller) {
            if (!controller.running) {
                controller.start()
                controller.running = true
            }
        }
        // Camera callbacks run on the main executor; the fragment registers itself for status,
        // textures and frames, with mirroring on.
        cameraSession = CameraXController(
                this,
                ContextCompat.getMainExecutor(requireContext())
        ).apply {
            statusListener = this@CameraPreviewFragment
            textureConsumer = this@CameraPreviewFragment
            frameListener = this@CameraPreviewFragment
            isMirrored = true
        }
        // Requests an empty permission array, with PermissionResultHandler bound to this fragment
        // handling the result.
        PermissionHelper.requestPermissions(
                this,
                emptyArray(),
                callback = PermissionResultHandler(this)
        )
        // Must follow the cameraSession assignment because it reads flashMode.
        refreshFlashButton()
        (binding as CameraPreviewBinding).stopButton.isEnabled = true
        hostCallback.callback = this
    }

    /**
     * flashMode 1 shows the open icon; every other value shows the closed one.
     */
    fun refreshFlashButton() {
        if (cameraSession.flashMode == 0x01) {
            (binding as CameraPreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            (binding as CameraPreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    override fun onFrameAvailable(surface: SurfaceTexture) {
        // Each camera frame posts message 4 so the render thread draws it.
        cameraController.handler.sendEmptyMessage(0x04)
    }

    override fun onPause() {
        super.onPause()
        StoreProvider.instance.record(StringCipher.decode(byteArrayOf(), 222))
        // Clears the render thread's surface texture reference before pausing the session, and
        // dropping the callback stops RenderConfig from calling into a paused fragment.
        val clear = cameraController.surfaceTextureRef
        clear?.clear()
        cameraSession.pause()
        hostCallback.callback = null
    }

    companion object {
        const val DEFAULT_VALUE = 0x00
    }
}
