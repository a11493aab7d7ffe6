/*
 * Sets up a routed container screen with its own toolbar title. initView inflates the data-binding
 * layout into binding, adjusts the window, lets content draw into display-cutout areas on Android
 * P and later, and wires the toolbar's navigation icon to back navigation. getContentId gives the
 * base class the container view's id, and both setTitle overloads copy the title onto the toolbar.
 * initView must run before getContentId or setTitle, because those read binding.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.container.ContainerActivity
import lib.open.container.R
import lib.open.container.databinding.ActivityContainerTitleBinding
import app.crypto.StringCipher as ViewHelper
import androidx.databinding.DataBindingUtil as ComponentHolder
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 自定义标题
 */
@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContainerTitleBinding

    override fun initView(bundle: Bundle?) {
        binding = ComponentHolder.setContentView(
                this,
                R.layout.open_activity_container_title
            ) as ActivityContainerTitleBinding
        // 沉浸状态栏
        val decorView = ViewHelper.windowView(byteArrayOf(), 248, window, 0)
        ViewHelper.applyViewFlags(byteArrayOf(), 88, decorView, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, so the guard keeps older devices from
        // reaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The edited params take effect only once they are assigned back to the window.
            window.attributes = layoutParams
        }

        binding.titleBar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun getContentId(): Int = binding.container.id
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Keeps the toolbar text in step with the activity title the superclass stores.
        binding.titleBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleBar.toolbar.setTitle(titleId)
    }
}
