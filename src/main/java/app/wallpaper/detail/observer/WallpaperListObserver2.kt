/*
 * Rebuilds the wallpaper tab pager each time the tag list changes. It creates one child page per
 * tag and builds a new pager adapter. It then links the tabs to the pager through the mediator,
 * adds a selection listener, and passes the first tab to setTabSelected. The fragment's fragments
 * list is cleared and refilled before the adapter is built.
 */
package app.wallpaper.detail.observer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.crypto.StringCipher as ByteStringDecoder
import app.ui.widget.tabs.mediator.TabPagerMediator
import app.camera.store.StoreProviderKt
import app.wallpaper.module.ui.databinding.WallpaperBinding
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

/**
 * 标签列表观察者：为每个标签创建页面，并初始化TabLayout与ViewPager2
 */
class WallpaperListObserver2<T> (
    val fragment: WallpaperFragment
) : Observer<List<String>> {

    override fun onChanged(t: List<String>?) {
        StoreProviderKt.getStore().storeName(ByteStringDecoder.decode(byteArrayOf(), 62))

        // A null list throws here. Clearing first drops the pages built for an earlier list, so
        // there is exactly one page per current tag.
        val tabList = t!!
        fragment.fragments.clear()

        // 为每个标签创建子Fragment，标签作为参数传入
        tabList.forEach {
            val key = ByteStringDecoder.decode(byteArrayOf(), 31)
            val child: Fragment = WallpaperTabFragment()
            // Each child gets its tag under the same decoded key.
            child.arguments = Bundle().apply { putString(key, it) }
            fragment.fragments.add(child)
        }

        val viewPagerAdapter = WallpaperPagerAdapter(fragment, tabList, fragment)
        (fragment.binding as WallpaperBinding).apply {
            viewPager.offscreenPageLimit = 1

            // With saving disabled, the pager does not restore old state over the adapter that was
            // just built.
            viewPager.isSaveEnabled = false
            viewPager.adapter = viewPagerAdapter
            // 同步TabLayout和ViewPager2
            TabPagerMediator(
                tabLayout, viewPager, true, true,
                TabTitleConfigurer(tabList)
            ).attach()

            // 设置TabLayout的选中监听
            tabLayout.addOnTabSelectedListener(WallpaperTabListener(fragment))

            // 选中第一个
            fragment.setTabSelected(tabLayout.getTabAt(0),true)
        }
    }

}
