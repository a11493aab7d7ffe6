/*
 * Shows a fragment chosen at run time inside this activity, with the fragment's route path taken
 * from the launch extras. initData reads the path, resolves it through the ARouter navigator, and
 * passes the remaining extras along as the fragment's arguments. If a fragment comes back,
 * FragmentSwitcher puts it into the container from getContentId; if not, the activity leaves.
 * initWindow sets up the window and lets content reach into the display cutout.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.R
import app.base.ui.BaseActivity
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ViewHelper
import app.process.EventTracker
import app.process.FragmentSwitcher
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import app.crypto.StringCipher

/**
 * Registered under this route, so other code can open the activity by path through the router.
 */
@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity() {
    companion object {
        // Runs the string decryptor once when the class is loaded
        init {
            StringCipher.decrypt(byteArrayOf(), 189)
        }
    }
    /**
     * Subclasses can override this to choose the fragment's container; the default is the window's
     * content root, so the fragment fills the activity.
     */
    open fun getContentId(): Int {
        return android.R.id.content
    }

    /**
     * The fragment stays null in three cases: there are no extras, there is no path string, or the
     * router returns something that is not a Fragment; all three reach the fallback below.
     */
    override fun initData() {
        val extras = intent.extras
        var fragment: Fragment? = null
        if (null == extras) {
            EventTracker.trackEvent(StringCipher.decrypt(byteArrayOf(), 116),
                    StringCipher.decrypt(byteArrayOf(), 78))
        } else {
            // getString gives null when the key is absent, which sends the flow to the branch that
            // only tracks an event.
            val fragmentPath = extras.getString(StringCipher.decrypt(byteArrayOf(), 252))
            if (null == fragmentPath) {
                EventTracker.trackEvent(StringCipher.decrypt(byteArrayOf(), 209),
                        StringCipher.decrypt(byteArrayOf(), 186))
            } else {
                EventTracker.trackError(StringDecoder.decode(byteArrayOf(), 239),
                        StringCipher.decrypt(byteArrayOf(), 188) + fragmentPath)
                // One entry is removed before the bundle goes to the router, so that entry is not
                // part of the fragment's arguments.
                extras.remove(StringCipher.decrypt(byteArrayOf(), 119))
                // navigation() returns the object registered at the path, and the as? cast turns
                // any non-Fragment result into null instead of throwing.
                fragment = RouteNavigator.getInstance().build(fragmentPath).with(extras).navigation() as? Fragment
            }
        }
        EventTracker.trackError(StringCipher.decrypt(byteArrayOf(), 68),
                StringCipher.decrypt(byteArrayOf(), 144) + fragment)
        if (fragment != null) {
            FragmentSwitcher.switchFragment(supportFragmentManager,
                    fragment,
                    getContentId(), "")
        } else {
            // Nothing to show: go back one entry, or close when the back stack is empty
            supportFragmentManager.apply {
                if (backStackEntryCount > 0) {
                    popBackStack()
                } else {
                    finish()
                }
            }
        }
    }

    override fun initWindow(savedInstanceState: Bundle?) {
        // Window flags are applied through the reflective view helper
        val view = ViewHelper.invokeOnWindow(byteArrayOf(), 248, window, 0)
        ViewHelper.invokeOnView(byteArrayOf(), 88, view, 1280)
        // The cutout mode field needs API 28, so older devices keep their default cutout
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // window.attributes is edited and then assigned back, because assigning it is what
            // makes the window apply the new mode.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        findViewById<Toolbar>(R.id.action_bar)
    }
}
