/*
 * Shows a routed fragment as the activity's whole content, under a status bar tinted from a color
 * resource.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.crypto.StringCipher as ByteStringDecoder
import app.base.common.R
import app.core.ui.base.activity.search.SearchHost
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import support.fragments.core.AbstractFragmentTransaction
import support.fragments.core.FragmentTransaction

@Route(path = "/phrase/main")
 class PhraseActivity() : SearchHost() {

    override fun setupContent() {
        RouteNavigator.getInstance().inject(this)
        val color = ContextCompat.getColor(this,
            R.color.PhraseStatusBar
        )
        window.setStatusBarColor(color)
        // The hard cast throws if navigation returns null or an object that is not a Fragment.
        val backgroundFragment = RouteNavigator.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(),119))
            .navigation() as Fragment
        val transaction: AbstractFragmentTransaction = FragmentTransaction(supportFragmentManager)
        // The fragment fills android.R.id.content and is tagged with its simple class name.
        transaction.replace(android.R.id.content, backgroundFragment, backgroundFragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }



}
