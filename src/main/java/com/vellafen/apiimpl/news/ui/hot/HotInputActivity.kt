/*
 * Runs a search input screen. On start, initData finishes every other tracked activity and asks
 * for input focus after 500 ms. It also makes the window draw edge to edge under a transparent
 * status bar and fills the input field with the keyword extra. loadContent gives this activity to
 * the root, editor-action and submit-button listeners. submitSearch turns the field text into a
 * URL through AdSdkLauncher and opens NewsWebActivity. When that URL is null or empty, it shows a
 * short toast instead.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.autosize.tracker.ActivityTracker
import app.fragment.pagers.DefaultLogTag
import app.ui.base.ApiViewModel
import app.ui.base.DefaultApiViewModel
import app.ui.binding.base.BindingActivity
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes
import app.ui.binding.ButtonInputBinding
import ads.cpu.binding.AdSdkLauncher
import app.feed.ui.EditorActionListener
import app.feed.ui.ExitClickListener
import app.feed.ui.InputFocusRunnable
import app.feed.ui.WidgetSaveClickListener
import com.qq.e.base.IBase
import app.webview.NewsWebActivity

/**
 * 热门搜索输入 页
 */
class HotInputActivity : BindingActivity<ButtonInputBinding, ApiViewModel>(), IBase {
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, which is the main thread.
     */
    @JvmField
    val handler = Handler()
    override fun getLayoutRes() = LayoutRes.news_activity_hot_input

    override fun initData(savedInstanceState: Bundle?) {
        //清除任务栈
        for (activity in ActivityTracker.instance.activityList) {
            if (this != activity) {
                activity.finish()
            }
        }
        //获取焦点
        handler.postDelayed(InputFocusRunnable(this), 500)
        actionBar?.hide()
        supportActionBar?.hide()
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout mode only exists from API 28 (P) on, and the changed attributes copy must be
        // assigned back before the window applies it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // A missing intent or extra gives an empty keyword, so the field is cleared and the log
        // line still gets a string.
        val keyword = intent?.getStringExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 175)) ?: ""
        DefaultLogTag.instance.info(
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 16),
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 254) + keyword
        )
        binding.inputField.setText(keyword)
        // Puts the cursor after the last character, so for the keyword "news" the selection is 4,
        // and null text falls back to 0.
        binding.inputField.setSelection(binding.inputField.text?.length ?: 0)
    }

    /**
     * 提交搜索
     */
    fun submitSearch(): Boolean {
        val searchContent = binding.inputField.text.toString()
        val url = AdSdkLauncher.joinWithBaseUrl(searchContent)
        // Typed text is used both as the page title and as the source of the URL, and is passed
        // with mode 2 and a null last argument.
        return if (url.isNullOrEmpty()) {
            Toast.makeText(this, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 13), Toast.LENGTH_SHORT).show()
            false
        } else {
            NewsWebActivity.startActivity(
                this,
                searchContent,
                url,
                2,
                null
            )
            true
        }
    }

    override fun loadContent() {
        // Each of the three listeners gets this activity as its only argument.
        binding.rootContainer.setOnClickListener(WidgetSaveClickListener(this))
        binding.inputField.setOnEditorActionListener(EditorActionListener(this))
        binding.submitButton.setOnClickListener(ExitClickListener(this))
    }

    override fun bindEvents() {
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The same flag under the name the page's Java listeners read. */
        const val DEFAULT_MODE = DEFAULT_FLAG

        /**
         * Runs once when the companion class is first loaded, and the call's result is thrown
         * away.
         */
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 9)
        }
    }
}
