package app.router3

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens a made fragment in its own page ([LaunchActivity]): the page factories set how it shows
 * (bindViewModel: gravity, animations, task flags), then [launch] starts the page, which takes the fragment.
 */
class LaunchBuilder(private val context: Context, private val fragment: Fragment) {
    var gravity: Int = Gravity.NO_GRAVITY
    var singleTop: Boolean = false
    var reorderToFront: Boolean = false
    var applyNoHistory: Boolean = false
    /** 1: the page keeps the status bar; else it lays out under it. */
    var publishStatus: Int = 0
    var applyAutostart: Boolean = true
    var applyContinuousFeed: Boolean = false
    var key: String = ""
        private set
    private val animations = IntArray(4)

    fun setAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        animations[0] = enter; animations[1] = exit; animations[2] = popEnter; animations[3] = popExit
    }

    fun setKey(key: String) {
        this.key = key
    }

    /** The key under the name the install receiver sets it by. */
    fun setUrl(key: String) = setKey(key)

    fun launch() {
        val token = nextToken.incrementAndGet()
        pending[token] = fragment
        var flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (singleTop) flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (reorderToFront) flags = flags or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        if (applyNoHistory) flags = flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        context.startActivity(
            Intent(context, LaunchActivity::class.java).addFlags(flags)
                .putExtra(LaunchActivity.EXTRA_TOKEN, token)
                .putExtra(LaunchActivity.EXTRA_KEY, key)
                .putExtra(LaunchActivity.EXTRA_GRAVITY, gravity)
                .putExtra(LaunchActivity.EXTRA_ANIMATIONS, animations)
                .putExtra(LaunchActivity.EXTRA_STATUS, publishStatus)
        )
    }

    internal companion object {
        private val nextToken = AtomicInteger()
        private val pending = ConcurrentHashMap<Int, Fragment>()

        /** The fragment launched under [token], handed over once. */
        fun take(token: Int): Fragment? = pending.remove(token)
    }
}
