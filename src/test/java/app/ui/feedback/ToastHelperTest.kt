package app.ui.feedback

import android.graphics.drawable.NinePatchDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The app's toast (what the lottery, quiz and reward dialogs show on an ad error): the message in Toasty's tinted layout. */
@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {
    @Test
    fun showsTheMessageInTheTintedFrame() {
        ToastHelper.show("no award this time")
        val view = ShadowToast.getLatestToast().view!!
        val text = view.findViewById<TextView>(R.id.toasty_toast_text)
        assertEquals("no award this time", text.text.toString())
        val textColor = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.toasty_default_text_color)
        assertEquals(textColor, text.currentTextColor)
        assertNotNull(view.findViewById<ImageView>(R.id.toasty_toast_icon).background)
        assertTrue(view.background is NinePatchDrawable)
    }
}
