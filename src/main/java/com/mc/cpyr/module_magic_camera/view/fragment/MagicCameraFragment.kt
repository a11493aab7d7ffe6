package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.face.compress.vm.ChangeBgMainViewModel
import app.camera.ui.databinding.MagicCameraBinding
import app.camera.ui.pager.AppBarOffsetListener
import app.camera.ui.pager.AppBarScrollObserver
import app.camera.ui.pager.FogViewHolder
import app.camera.ui.pager.PagerAdapter
import app.camera.ui.pager.PagerListObserver
import app.camera.ui.pager.ScrollToTopClickListener
import app.camera.ui.pager.TabViewFactory
import app.magic.camera.click.MagicCameraClickListener
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import camera.magic.adapter.MagicItemAdapter
import camera.magic.model.MagicItem
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.FaceType

/**
 * The magic camera home: the four face effects (a tap chooses one and opens the camera), the
 * camera button, and the image config's pictures in one tab per type (types in their order).
 */
class MagicCameraFragment : BindingFragment<MagicCameraBinding>() {

    val vm: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    val mFragmentList: MutableList<Fragment> = mutableListOf()
    var pagerAdapter: PagerAdapter? = null
    var selectedTab: Int = DEFAULT_TAB

    val currentPosition: Int
        get() = binding.CleanFragmentRef.currentItem

    override fun getViewModel(): BaseViewModel = vm

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicCameraBinding =
        MagicCameraBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val items = FaceType.values().mapIndexed { index, type -> MagicItem(type, index, type.value, type.name) }
        binding.magicList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.magicList.adapter = MagicItemAdapter(items.toMutableList()).apply {
            setOnItemClickListener { _, _, position -> FogViewHolder(position) }
        }
        binding.cameraButton.setOnClickListener(MagicCameraClickListener(this))
        binding.MenuItemBinding.setOnClickListener(ScrollToTopClickListener(this))
        binding.contentLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        vm.faceTypeLiveData.observe(viewLifecycleOwner, AppBarScrollObserver(this))
        vm.uniqueTypesLive.observe(viewLifecycleOwner, PagerListObserver(this))
    }

    /** The tab's view: its title from the pager's titles. */
    fun createTabItemImageView(position: Int): View {
        val tab = binding.tabLayout.newTab()
        TabViewFactory(this, pagerAdapter?.titles.orEmpty()).configureTab(tab, position)
        return tab.customView!!
    }

    fun selectTab(tab: TabLayout.Tab?, selected: Boolean) {
        if (selected) tab?.select()
        onTabChanged(tab, selected)
    }

    /** Marks the tab's title as chosen or not. */
    fun onTabChanged(tab: TabLayout.Tab?, selected: Boolean) {
        val title = tab?.customView?.tag as? TextView ?: return
        title.isSelected = selected
        title.paint.isFakeBoldText = selected
        title.setTextColor(if (selected) Color.parseColor("#FF222222") else Color.parseColor("#FF888888"))
        title.invalidate()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
