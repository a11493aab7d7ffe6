/*
 * Rebuilds the pager whenever the list of tab names changes. It replaces the fragment's page list
 * with one GridFragment per name and installs a new PagerAdapter on the ViewPager2 named
 * CleanFragmentRef. It then links that pager to the TabLayout through a TabLayoutMediator and
 * selects the first tab.
 */
package app.camera.ui.pager

import android.os.Bundle
import androidx.lifecycle.Observer
import app.camera.ui.databinding.MagicCameraBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

/**
 * 作用：监听Tab名称列表更改事件，重建页面并更新TabLayout。
 */
class PagerListObserver(
    private val fragment: MagicCameraFragment
) : Observer<Any> {

    override fun onChanged(t: Any?) {
        val data = t as List<String>
        // Clearing first keeps mFragmentList in step with data; without it, pages from the
        // previous list would stay in front of the new ones.
        fragment.mFragmentList.clear()
        for ((index, tab) in data.withIndex()) {
            // 为每个Tab名称创建一个 GridFragment，通过 arguments 传入名称和位置
            val titleKey = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 151)
            val indexKey = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 24)
            val pageFragment = GridFragment()
            val bundle = Bundle()
            bundle.putString(titleKey, tab)
            // Each page receives its position, so the third name in the list gets index 2.
            bundle.putInt(indexKey, index)
            pageFragment.arguments = bundle
            fragment.mFragmentList.add(pageFragment)
        }
        fragment.pagerAdapter = PagerAdapter(fragment, data, fragment)
        val binding = fragment.binding as MagicCameraBinding
        binding.CleanFragmentRef.offscreenPageLimit = 1
        // With saving disabled, the framework neither saves nor restores this pager's view state
        // across recreation.
        binding.CleanFragmentRef.isSaveEnabled = false
        binding.CleanFragmentRef.adapter = fragment.pagerAdapter
        // The two true flags make the mediator rebuild tabs when the adapter's data changes and
        // scroll smoothly on tab clicks; each tab shows the custom view created for its position.
        val mediator: TabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.CleanFragmentRef, true, true) { tab: TabLayout.Tab, position: Int ->
                tab.customView = fragment.createTabItemImageView(position)
            }
        mediator.attach()
        // If data is empty, getTabAt(0) returns null and that null is passed to selectTab below.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(fragment))
        // 默认选中第一个 Tab
        fragment.selectTab(binding.tabLayout.getTabAt(0), true)
    }
}
