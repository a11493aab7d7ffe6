package com.mc.cpyr.module_photo.fragment

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.camera.controller.CameraXController
import app.camera.face.compress.FaceTypeSettings
import app.download.view.PreviewTextureView
import app.photo.module.preview.databinding.CameraPreviewBinding
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera page opens the camera once it may, puts the preview in its place, hands the camera's texture to the render thread and switches the flash. */
@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {
    @Test
    fun opensThePreviewAndSwitchesTheFlash() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        FaceTypeSettings.setType(FaceType.CARTOON)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CameraPreviewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding as CameraPreviewBinding
        assertEquals("CARTOON", binding.titleView.text.toString())
        assertTrue(binding.CleanFragmentRef.getChildAt(0) is PreviewTextureView)
        val camera = fragment.cameraSession as CameraXController
        assertTrue(camera.isOpen())
        assertEquals(1, fragment.cameraController.handler.frames.size)

        binding.flashButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CameraXController.FLASH_MODE_ON, camera.flashMode)
    }
}
