package app.scenes.lib.widget.memory

import android.widget.FrameLayout
import android.widget.TextView
import app.receiver.SceneActionReceiver
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The memory widget (P5): its views show the memory in use, and a click goes to the scene receiver's data action. */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetViewsTest {
    @Test
    fun viewsShowThePercentAndClickToTheReceiver() {
        val context = RuntimeEnvironment.getApplication()
        val views = MemoryWidgetViews.buildViews(context, 45L)!!
        val shown = views.apply(context, FrameLayout(context))
        // The percent sign is a hidden string (empty), so the number stands alone.
        assertEquals("45", shown.findViewById<TextView>(R.id.percent).text.toString())
        val click = MemoryWidgetViews.clickIntent!!
        assertEquals(SceneActionReceiver.KEY_DATA_ACTION, click.action)
        assertEquals(SceneActionReceiver::class.java.name, click.component!!.className)
    }
}
