package app.camera.permission

import app.camera.render.frame.RenderThread
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment

/** The camera page's render thread, under the name its permission handler reads. */
val CameraPreviewFragment.renderThread: RenderThread get() = cameraController
