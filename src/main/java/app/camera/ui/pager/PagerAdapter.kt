package app.camera.ui.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

/** The camera home's picture tabs: one page (the host's GridFragment at that position) per title. */
class PagerAdapter(
    fragment: Fragment,
    val titles: List<String>,
    private val host: MagicCameraFragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = host.mFragmentList[position]
}
