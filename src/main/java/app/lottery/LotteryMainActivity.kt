/*
 * Shows the lottery screen: it tints the status bar, asks the router for a fragment at a decoded
 * path, and fades that fragment in over the whole content area, all within onCreate.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.base.ui.common.core.activity.SearchHost
import app.main.base.R
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.crypto.StringCipher as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lottery/main")
class LotteryMainActivity : SearchHost() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        RouteNavigator.getInstance().inject(this)

        val color = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = color
        
        // 通过路由取得要显示的页面
        val bottomFragment = RouteNavigator
            .getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 189))
            .navigation() as Fragment

        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Replacing the content container removes any fragment already there, and the class simple
        // name becomes its tag.
        ft.replace(
            android.R.id.content,
            bottomFragment,
            bottomFragment.javaClass.simpleName
        )
        ft.commit()
    }

    /**
     * Empty, so the base class's version is skipped.
     */
    override fun setupImmersiveWindow() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
