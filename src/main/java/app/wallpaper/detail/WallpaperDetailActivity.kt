/*
 * Shows a wallpaper detail screen by hosting a routed fragment full-screen. initData reads a
 * wallpaper id and a parcelable list from the intent into fields. initView then makes the window
 * draw behind the status bar and display cutout, sends an analytics event, and passes those fields
 * to the fragment. The fragment gets real values only if initData has already run.
 */
package app.wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import base.ui.module.common.page.search.SearchHost
import com.alibaba.android.arouter.facade.annotation.Route
import app.crypto.StringCipher

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : SearchHost() {
    var wallpaperId: Int = 0
    var wallpapers: List<Any> = mutableListOf()

    override fun initView() {
        // 沉浸式
        val window = window
        val view = BuilderText.resolveView(byteArrayOf(), 248, window, 0)
        BuilderText.applyToView(byteArrayOf(), 88, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val decorView: View = window.decorView
        // Light-status-bar gives dark icons; layout-fullscreen lets content sit under the status
        // bar.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 数据采集
        AnalyticsDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 6))

        (com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 70))
            .withInt(ByteStringDecoder.decode(byteArrayOf(), 154), wallpaperId)
            .withParcelableArrayList(
                StringCipher.decode(byteArrayOf(), 109),
                wallpapers as ArrayList<out Parcelable>
            )
            .navigation() as? Fragment)
            ?.also {
                // Runs only when navigation() returns a Fragment, so a null or non-fragment result
                // adds nothing.
                supportFragmentManager.beginTransaction()
                    .apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // Adding to android.R.id.content needs no layout, and the simple class
                        // name lets it be found by tag.
                        add(
                            android.R.id.content,
                            it,
                            it.javaClass.simpleName
                        )
                    }
                    .commit()
            }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both !! operators throw if the extras or the list are absent.
        intent.extras!!.apply {
            wallpaperId = getInt(ByteStringDecoder.decode(byteArrayOf(), 47))
            wallpapers = getParcelableArrayList<Parcelable>(StringCipher.decode(byteArrayOf(), 219))!!
        }
    }

}
