/*
 * Shows the main screen at its route. It tints the status bar, asks the router for a fragment at a
 * decoded path, and adds that fragment to the activity's root content view.
 */
package app.caltefen.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.crypto.StringCipher as ByteStringDecoder
import app.feature.page.common.LotteryConfig.host.SearchHost
import app.res.base.R
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mirorio/pages/main")
class CaltefenMainActivity : SearchHost() {

    override fun setupContent() {
        val color = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = color

        // The cast throws unless the router returns a Fragment for the decoded path.
        val fragment = RouteNavigator.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 213))
            .navigation() as Fragment
        supportFragmentManager.commit {
            // Adding with a null tag to android.R.id.content places the fragment in the whole
            // content area. Each call of setupContent adds one more instance.
            add(android.R.id.content, fragment, null)
        }
    }
}
