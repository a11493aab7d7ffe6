/*
 * Reacts to the camera permission result. On grant it opens the fragment's camera session, sizes
 * the render thread's filter chain and image reader from it, then adds a PreviewTextureView to the
 * layout and attaches the fragment's surface texture listener. On denial it logs, shows a short
 * toast and finishes the activity.
 */
package app.camera.permission

import android.widget.Toast
import app.camera.module.common.report.EventReporter
import app.camera.module.preview.databinding.CameraPreviewBinding
import app.download.view.PreviewTextureView
import app.diagnostics.util.AnalyticsDispatcher
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment

class PermissionResultHandler(
    private val fragment: CameraPreviewFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        AnalyticsDispatcher.log(cipher.strings.StringCipher.decrypt(byteArrayOf(), 82))
        if (granted) {
            AnalyticsDispatcher.log(cipher.strings.StringCipher.decrypt(byteArrayOf(), 104))
            EventReporter.getInstance().report(app.common.text.codec.bytes.ByteStringDecoder.decode(byteArrayOf(), 63))
            // open() runs before width, height and orientation are read, so the size comes from
            // the opened session.
            val openedCameraSession = fragment.cameraSession
            openedCameraSession.open()
            val previewWidth: Int
            val previewHeight: Int
            // Sideways sensor: swap width and height
            if (openedCameraSession.orientation == 90 || openedCameraSession.orientation == 270) {
                // For example, a 1920x1080 session at orientation 90 gives a previewWidth of 1080
                // and a previewHeight of 1920.
                previewWidth = openedCameraSession.height
                previewHeight = openedCameraSession.width
            } else {
                previewWidth = openedCameraSession.width
                previewHeight = openedCameraSession.height
            }
            val renderThreadObj = fragment.renderThread
            renderThreadObj.filterChain.viewWidth = previewWidth
            renderThreadObj.filterChain.viewHeight = previewHeight
            // The matrix and filters are recomputed only once a nonzero frame size is known;
            // otherwise only the view size is stored.
            if (renderThreadObj.filterChain.frameWidth != 0 && renderThreadObj.filterChain.frameHeight != 0) {
                renderThreadObj.filterChain.updateMatrix()
                renderThreadObj.filterChain.applyFilters()
            }
            val capturerObj = renderThreadObj.imageCapture
            // Skipped when the render thread has no image capture.
            capturerObj?.initReader(previewWidth, previewHeight)
            fragment.cameraSettings = PreviewTextureView(fragment.requireContext())
            val binding3 = (fragment.binding as CameraPreviewBinding).CleanFragmentRef
            binding3.addView(fragment.cameraSettings)
            fragment.cameraSettings.setSurfaceTextureListener(fragment.surfaceTextureListener)
        } else {
            AnalyticsDispatcher.log(cipher.strings.StringCipher.decrypt(byteArrayOf(), 37))
            Toast.makeText(
                fragment.requireContext(),
                cipher.strings.StringCipher.decrypt(byteArrayOf(), 174),
                Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finish()
        }
    }
}
