package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.wallpaper.detail.observer.WallpaperListObserver2
import app.wallpaper.detail.observer.WallpaperTypeObserver
import app.wallpaper.module.ui.databinding.WallpaperBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The wallpaper page: the wallpapers' types (from [WallpaperViewModel], shared with the activity) become tabs, each
 * with its own list page (WallpaperTabFragment); the selected tab's title is bold.
 */
class WallpaperFragment : BindingFragment<WallpaperBinding>() {

    /** The tabs' pages, one per type. */
    val fragments: MutableList<Fragment> = mutableListOf()

    @get:JvmName("wallpaperViewModel")
    val viewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    fun getFragmentList(): List<Fragment> = fragments

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WallpaperBinding.inflate(inflater, container, false)

    override fun initViews() {
        viewModel.itemsData.observe(this, WallpaperTypeObserver<Any>(this))
        viewModel.typeNames.observe(this, WallpaperListObserver2<Any>(this))
    }

    fun setTabSelected(tab: TabLayout.Tab?, selected: Boolean) {
        val text = tab?.text ?: return
        tab.text = SpannableString(text.toString()).apply {
            if (selected) setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
