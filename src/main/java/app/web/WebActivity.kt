/*
 * Hosts a web page made of two routed fragments. On creation it reads a WebPageConfig from the
 * shared LotteryConfig cache and finishes if none is there. It then stores that config under a
 * second key and adds a toolbar fragment and a web fragment to their containers. File-chooser
 * results that come back through onActivityResult go to the pending callback held by the
 * BrowserController view model.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import app.crypto.StringCipher as StringDecoder
import app.jsbridge.router.BrowserController
import app.jsbridge.router.config.WebPageConfig
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.router2.R
import app.util.lazyFast
import app.web.base.WebBaseActivity
import app.web.base.WebBaseFragment
import app.web.cache.LotteryConfig
import oOOo0.oO000o0o.O0o0o

@Route(path = "/pipe/page/web")
class WebActivity : WebBaseActivity() {

    private val toolbarContainerId = R.id.toolbarContainer
    private val webContainerId: Int = R.id.webContainer

    init {
        // 解码结果未被使用
        O0o0o.oOoo0oOO(byteArrayOf(), 154)
    }

    /**
     * Created on first access through a plain NewInstanceFactory, so BrowserController must have a
     * no-argument constructor.
     */
    private val viewModel by lazyFast {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BrowserController::class.java)
    }

    override fun initContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    /**
     * When the result is OK and the request code matches, the chosen Uri is delivered in a
     * one-element array, or null if the intent has no data. On cancel, null is delivered. In both
     * cases the callback is then cleared. Any other result code leaves it pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == viewModel.requestCode) {
                viewModel.filePathCallback?.let { callback ->
                    val uri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                    callback.onReceiveValue(uri?.let { arrayOf(it) })
                }
                viewModel.filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            viewModel.filePathCallback?.onReceiveValue(null)
            viewModel.filePathCallback = null
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pageConfig =
            LotteryConfig.instance.get(StringDecoder.decode(byteArrayOf(), 103)) as? WebPageConfig ?: run {
                finish()
                return
            }

        LotteryConfig.instance.put(StringDecoder.decode(byteArrayOf(), 57), pageConfig)

        val fragToolbar = RouteNavigator.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 16)).navigation() as WebBaseFragment
        val fragWeb = RouteNavigator.getInstance()
            .build(O0o0o.oOoo0oOO(byteArrayOf(), 112)).navigation() as WebBaseFragment

        addFragment(fragToolbar, toolbarContainerId)
        addFragment(fragWeb, webContainerId)
    }

    /**
     * Adds the fragment untagged with a fade transition and without any back stack entry.
     */
    fun addFragment(
        fragment: WebBaseFragment,
        @IdRes containerId: Int,
    ) {
        supportFragmentManager.commit {
            add(containerId, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }
}
