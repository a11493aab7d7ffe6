package app.camera.ui.pager

import app.camera.face.compress.FaceTypeSettings
import com.alibaba.android.arouter.exception.HandlerException
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A camera home item chooses its face effect, then opens the camera, whose route path is a hidden string. */
@RunWith(RobolectricTestRunner::class)
class FogViewHolderTest {
    @Test
    fun itemChoosesFaceTypeByPosition() {
        assertThrows(HandlerException::class.java) { FogViewHolder(0) }
        assertEquals(FaceType.AGE_CHANGE, FaceTypeSettings.type)
        assertThrows(HandlerException::class.java) { FogViewHolder(3) }
        assertEquals(FaceType.SWAP_GENDER, FaceTypeSettings.getType())
    }
}
