package app.router3

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.ui.base.host.fragment.SearchHost
import app.feature.page.common.LotteryConfig.host.SearchHost as BasePage

/** The page of a fragment that a [LaunchBuilder] launched: it shows the fragment where the builder placed it. */
class LaunchActivity : BasePage(), SearchHost {
    private var animations = IntArray(4)

    override fun setupImmersiveWindow() {
        if (intent.getIntExtra(EXTRA_STATUS, 0) != 1) super.setupImmersiveWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animations = intent.getIntArrayExtra(EXTRA_ANIMATIONS) ?: animations
        if (animations[0] != 0 || animations[1] != 0) overridePendingTransition(animations[0], animations[1])
        val gravity = intent.getIntExtra(EXTRA_GRAVITY, Gravity.NO_GRAVITY)
        val container = FrameLayout(this).apply { id = R_ID_CONTAINER }
        val size = if (gravity == Gravity.NO_GRAVITY) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val root = FrameLayout(this)
        root.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, gravity))
        setContentView(root)
        if (savedInstanceState != null) return
        val fragment = LaunchBuilder.take(intent.getIntExtra(EXTRA_TOKEN, -1))
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().replace(R_ID_CONTAINER, fragment, intent.getStringExtra(EXTRA_KEY)).commitNow()
    }

    override fun close() = finish()

    override fun finish() {
        super.finish()
        if (animations[2] != 0 || animations[3] != 0) overridePendingTransition(animations[2], animations[3])
    }

    internal companion object {
        const val EXTRA_TOKEN = "launch_token"
        const val EXTRA_KEY = "launch_key"
        const val EXTRA_GRAVITY = "launch_gravity"
        const val EXTRA_ANIMATIONS = "launch_animations"
        const val EXTRA_STATUS = "launch_status"
        private const val R_ID_CONTAINER = 0x00ff_f001
    }
}
