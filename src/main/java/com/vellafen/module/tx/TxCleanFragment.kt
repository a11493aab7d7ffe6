package com.vellafen.module.tx

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache.qqclean.WechatCacheCleanScenes
import app.clean.action.CleanLaunchAction
import app.clean.action.CleanListObserver
import app.clean.action.CleanStateObserver
import app.clean.action.ItemClickAction
import app.clean.action.ShowCleanViewsAction
import app.clean.action.ToggleSelectionAction
import app.clean.databinding.console.ConsoleListFragment
import app.clean.junk.header.CleanHeaderHolder
import app.clean.junk.header.JunkGroupView
import app.clean.junk.header.RecommendView
import app.config.model.Schedule
import app.config.model.Setting
import app.config.model.UrlParts
import app.download.model.RetryConfig
import app.download.model.Track
import app.items.store.ItemStore
import app.main.home.viewmodel.SelectionStateViewModel
import app.ui.databinding.base.BaseFragment
import cn.umvandroiduq.ptctsalloy.R
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * The WeChat (mode 2) or QQ (mode 4) cleaning page. It shows the scan that the scan store holds under its mode
 * (the deleter that the WeChat / QQ scan registered under its batch size) and runs it again: the header shows
 * the scan's state, the junk card lists the junk kinds found with their sizes (little junk shows the card's
 * clean view), the menu rows the other kinds. The user chooses junk kinds; the clean button starts the
 * cleaning scene, whose finishing run cleans the chosen files through the store.
 */
class TxCleanFragment : BaseFragment<ViewDataBinding, SelectionStateViewModel>() {

    var mode = 2

    /** The files of the chosen junk kinds, cleaned when the cleaning scene finishes. */
    val selectedItems = ArrayList<Track>()

    lateinit var cleanModel: CleanHeaderHolder

    var cleanupController: JunkGroupView? = null

    lateinit var recommendView: RecommendView

    override fun getLayoutId() = R.layout.cleanup_fragment_tencent_clean

    override fun createViewModel(): SelectionStateViewModel =
        ViewModelProvider(this, SelectionStateViewModel.Factory()).get(SelectionStateViewModel::class.java)

    fun <V> viewModelOf(): V = getViewModel()

    override fun initData() {
        mode = arguments?.getInt(KEY_MODE, 2) ?: 2
    }

    override fun initView() {
        val page = binding as ConsoleListFragment
        val context = requireContext()
        cleanModel = CleanHeaderHolder(context, mode) { activity?.finish() }
        page.headerContainer.addView(cleanModel.view)

        val junkGroup = JunkGroupView(context, CleanLaunchAction(this), ToggleSelectionAction(this), ItemClickAction(this))
        junkGroup.groupType = mode
        junkGroup.header = UrlParts()
        // The other kinds of the app's files, each opening its own page (their titles are hidden strings)
        junkGroup.itemAdapter.items = listOf(Setting(type = 2), Setting(type = 3), Setting(type = 4))
        cleanupController = junkGroup
        page.shownView.addView(junkGroup.view)

        recommendView = RecommendView(context)
        page.shownView.addView(recommendView.view, ViewGroup.LayoutParams(-1, -2))
        recommendView.bindData(context, WechatCacheCleanScenes(null).getRecommendedIds().mapNotNull {
            ScenesManager.instance.findScene(it)
        })
    }

    override fun observeState() {
        super.observeState()
        getViewModel4().stateLiveData.observe(viewLifecycleOwner, CleanStateObserver<Schedule>(this))
    }

    // Once the page stands: shows the scan of the page's mode as it runs again
    override fun onViewCreated() {
        val scan = ItemStore.instance.itemMap[mode] ?: return
        scan.queue.observe(viewLifecycleOwner, CleanListObserver<RetryConfig>(this))
        scan.queue.observe(viewLifecycleOwner, Observer<RetryConfig> { state ->
            if (state.maxRetries == 102) ShowCleanViewsAction(this).invoke()
        })
        ItemStore.instance.register(scan)
    }

    companion object {
        /** The argument that holds the page's mode: 2 WeChat, 4 QQ. */
        const val KEY_MODE = "mode"

        fun newInstance(mode: Int) = TxCleanFragment().apply {
            arguments = Bundle().apply { putInt(KEY_MODE, mode) }
        }

        // The page's junk card, as the list observer asks for it
        fun getCleanupController(fragment: TxCleanFragment): JunkGroupView = fragment.cleanupController!!
    }
}
