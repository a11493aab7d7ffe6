package app.databinding.scenes

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The scene pages' bindings bind the header and watch-tip layouts that their layouts include. */
@RunWith(RobolectricTestRunner::class)
class SceneIncludesBindingTest {
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // A scene layout as the data binding compiler tags it: the root, and each included layout's root.
    private fun scene(vararg includes: Int) = ConstraintLayout(context).apply {
        tag = "layout/scene_0"
        includes.forEach { addView(LayoutInflater.from(context).inflate(it, this, false)) }
    }

    @Test
    fun includedLayoutsAreBound() {
        val check = NetworkCheckBinding(null, scene(R.layout.open_include_header, R.layout.scenes_common_include_watch_tip))
        assertNotNull(check.headerBinding)
        assertNotNull(check.watchTipBinding)
        val boost = SignalBoostBinding(null, scene(R.layout.open_include_header, R.layout.scenes_common_include_watch_tip))
        assertNotNull(boost.openHeaderBinding)
        assertNotNull(boost.redPacketBinding)
        assertNotNull(SceneTitleBarBinding(null, scene(R.layout.scenes_common_include_watch_tip)).watchTip)
        val security = SecurityCheckBinding(null, scene(R.layout.open_include_header, R.layout.scenes_common_include_watch_tip))
        assertNotNull(security.openHeaderBinding)
        assertNotNull(security.redPacketBinding)
        // The task list holds its header and its watch tip each in its own part (bound views 1 and 2).
        fun part(index: Int, layout: Int) = LinearLayout(context).apply {
            tag = "binding_$index"
            addView(LayoutInflater.from(context).inflate(layout, this, false))
        }
        val tasks = TaskListBinding(null, LinearLayout(context).apply {
            tag = "layout/scene_0"
            addView(part(1, R.layout.open_include_header))
            addView(part(2, R.layout.scenes_common_include_watch_tip))
        })
        assertNotNull(tasks.headerBinding)
        assertNotNull(tasks.watchTipBinding)
    }
}
