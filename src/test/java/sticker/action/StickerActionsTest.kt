package sticker.action

import android.graphics.PointF
import android.graphics.drawable.ShapeDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.mc.cpyr.molule_change_background.sticker.StickerView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sticker view's action icons: flip mirrors the selected sticker, delete takes it off. */
@RunWith(RobolectricTestRunner::class)
class StickerActionsTest {
    private fun tap(view: StickerView, at: PointF) {
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
    }

    @Test
    fun flipIconMirrorsAndDeleteIconRemovesTheSelectedSticker() {
        val view = StickerView(RuntimeEnvironment.getApplication())
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 400)
        val picture = ShapeDrawable().apply { intrinsicWidth = 100; intrinsicHeight = 100 }
        val sticker = DrawableSticker(picture)
        view.addStickerNow(sticker, 1)
        // centred and scaled to half the view: 100..300 on both axes
        tap(view, PointF(300f, 300f))
        assertTrue(sticker.flippedHorizontally)
        // the delete icon sits on the sticker's (now mirrored) top-left corner
        val corner = floatArrayOf(0f, 0f).also { sticker.matrix.mapPoints(it) }
        tap(view, PointF(corner[0], corner[1]))
        assertTrue(view.stickers.isEmpty())
        assertNull(view.currentSticker)
    }
}
