package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.background.tabs.BgPagerAdapter
import app.background.tabs.FragmentActionLambda
import app.background.tabs.TabListObserver
import app.background.tabs.TabSelectionLogger
import app.background.tabs.TabTextConfigurator
import app.camera.result.vm.ChangeBgViewModel
import app.dialog.listener.AdLoader
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.molule_change_background.databinding.BgMainBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The change-background home: the image config's types (ChangeBgViewModel, shared with the activity) become tabs, each a
 * ChangeBgTabFragment with that type's backgrounds; the page's banner goes under the tabs.
 */
class BgMainFragment : BindingFragment<BgMainBinding>() {

    val viewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }
    private val tabTitles = mutableListOf<String>()
    private val tabFragments = mutableListOf<Fragment>()
    private val banner = BannerAd()

    fun getTabTitles(): MutableList<String> = tabTitles

    fun getTabFragments(): MutableList<Fragment> = tabFragments

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = BgMainBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.viewPager.adapter = BgPagerAdapter(this, requireActivity())
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTextConfigurator(this)).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionLogger())
        viewModel.uniqueTypesLive.observe(viewLifecycleOwner, TabListObserver(this))
        FragmentActionLambda(this).invoke(binding.adContainer)
    }

    /** The banner is loaded once, while the page shows. */
    fun isAdReady(): Boolean = isAdded && !banner.requested

    fun getAdManager(): BannerAd = banner

    inner class BannerAd {
        var requested = false

        fun loadAd() {
            requested = true
            AdLoader.load(javaClass.name, binding.adContainer, viewLifecycleOwner) { status ->
                binding.adContainer.visibility = if (status == AdStatus.SHOW) View.VISIBLE else View.GONE
            }
        }
    }
}
