package app.camera.render.frame

import com.mc.cpyr.module_photo.camera.render.ScaleType
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preview's crop and fit: the camera frame is cut to the view's shape or shrunk inside it. */
@RunWith(RobolectricTestRunner::class)
class FilterChainTest {
    private fun FilterChain.sized(scale: ScaleType): FilterChain = apply {
        scaleType = scale
        viewWidth = 100
        viewHeight = 200
        frameWidth = 100
        frameHeight = 100
        updateMatrix()
    }

    private fun java.nio.FloatBuffer.values(): FloatArray = FloatArray(8).also { position(0); get(it) }

    @Test
    fun centerCropCutsTheTallerSideAndCenterInsideShrinksTheQuad() {
        val crop = FilterChain().sized(ScaleType.CENTER_CROP)
        assertArrayEquals(floatArrayOf(0f, 0.25f, 1f, 0.25f, 0f, 0.75f, 1f, 0.75f), crop.adjustedTexCoordBuffer.values(), 1e-6f)
        assertArrayEquals(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f), crop.adjustedVertexBuffer.values(), 1e-6f)

        val inside = FilterChain().sized(ScaleType.CENTER_INSIDE)
        assertArrayEquals(floatArrayOf(-0.5f, -1f, 0.5f, -1f, -0.5f, 1f, 0.5f, 1f), inside.adjustedVertexBuffer.values(), 1e-6f)
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f), inside.adjustedTexCoordBuffer.values(), 1e-6f)
    }
}
