/*
 * Hosts a two-page video list in a ViewPager with custom tab headers, and wires two bottom buttons
 * that act on the videos picked in the shared SelectionManager. initView builds the pages and tab
 * views through one TabDialogHelper. The clean button records a mode-dependent session value, asks
 * for confirmation, then shows a loading dialog and runs a ScanRunnable. The save button writes
 * each selected file into the media store in ordered steps. The view model is scoped to the
 * activity, and refresh re-publishes its current item once the cleaning has finished.
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.base.common.appContext
import app.ui.databinding.base.BaseFragment
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.clean.listeners.CleanStartAction
import com.app.media.clean.FilterTabSortAction
import app.clean.listeners.CyleLorFragment
import com.app.media.clean.PageListener
import com.app.media.clean.ScanRunnable
import app.clean.listeners.TabSelectionListener
import app.clean.listeners.VideoCallbackObserver
import app.clean.listeners.VideoCleanActionLambda
import app.clean.listeners.VideoCleanActionLambda2
import app.clean.listeners.VideoCleanStateObserver
import app.session.SessionStore
import app.utils.tabs.TabDialogHelper
import gallery.removal.RemoveManager
import app.selection.SelectionManager
import com.app.media.viewmodel.CleanViewModel
import app.home.pager.HomePagerAdapter
import app.home.pager.SortTabView
import app.gallery.media.VideoMediaStore
import com.framework.core.app.base.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o
import oOOo0.oO000o0o.O0o0o.oOoo0oOO

class VideoCleanFragment : BaseFragment<CleanupFragmentVideoCleanBinding, CleanViewModel>() {

    var cleanHelper: RemoveManager? = null
    var resultCallback: (() -> Unit)? = null
    /**
     * Custom header views for the tabs, stored in tab order; entry n becomes the header of tab n,
     * so it needs one entry per page.
     */
    private var tabItems: MutableList<SortTabView> =
        mutableListOf()
    /**
     * One helper supplies both pages' size lists, both tab header views and the confirmation
     * dialog.
     */
    private var cleanManager: TabDialogHelper = TabDialogHelper()

    /**
     * Holds the ScanRunnable started from the dialog's first callback, replaced on each
     * confirmation.
     */
    private var pendingRunnable: Runnable? = null

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_video_clean
    }

    override fun initView() {
        val homepage: MutableList<Fragment> = mutableListOf()
        // The first page gets the primary sizes and true, because null == null is always true. The
        // second page below gets the secondary sizes and false.
        homepage.add(
            CyleLorFragment.newInstance(
                cleanManager.primaryPageSizes,
                null == null,
                O0o0o(byteArrayOf(), 196)
            )
        )
        homepage.add(
            CyleLorFragment.newInstance(
                cleanManager.secondaryPageSizes,
                null != null,
                O0o0o(byteArrayOf(), 87)
            )
        )
        binding.viewPager.adapter = HomePagerAdapter(
            homepage,
            requireActivity().supportFragmentManager
        )
        binding.viewPager.addOnPageChangeListener(
            PageListener(this)
        )

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // setupWithViewPager creates one tab per adapter page, so the custom views can only be
        // attached after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Page count, 0 if no adapter is set; with the two pages above it is 2, which matches the
        // two tabItems entries.
        val i = binding.viewPager.adapter?.count ?: 0
        tabItems.add(
            cleanManager.createTabLayout(
                oOoo0oOO(byteArrayOf(), 137),
                cleanManager.buildPrimaryTabs(
                    CleanStartAction(this),
                    VideoCleanActionLambda2(this)
                )
            )
        )
        val item = cleanManager.createTabLayout(
            oOoo0oOO(byteArrayOf(), 36),
            cleanManager.buildFilterTabs(
                VideoCleanActionLambda(this),
                FilterTabSortAction(this))
        )
        tabItems.add(item)
        // Tabs and tabItems are paired by index, so a page added without a matching tab view would
        // make tabItems[i2] go out of bounds.
        for (i2 in 0 until i) {
            binding.tabLayout.getTabAt(i2)?.apply {
                this.customView = tabItems[i2]
            }
        }
        // A limit of 2 keeps both pages alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = DEFAULT_TAB

        binding.cleanButton.setOnClickListener {
            val selectedItems = SelectionManager.getInstance().selectedItems
            // With nothing selected the click does nothing: no event, no dialog.
            if (selectedItems.isEmpty()) {
                return@setOnClickListener
            }
            val mode = viewModel.mode
            // Modes 2 and 4 each have their own value, and every other mode shares the third; for
            // example, mode 3 takes the else branch.
            val event = if (mode == 2) {
                O0o0o(byteArrayOf(), 49)
            } else if (mode == 4) {
                O0o0o(byteArrayOf(), 245)
            } else {
                O0o0o(byteArrayOf(), 198)
            }
            SessionStore.storeAndFlush(O0o0o(byteArrayOf(), 89), event)

            // The mode is read again inside each callback, so the recorded value matches the mode
            // at the moment the dialog is answered, not when it opened.
            cleanManager.showDialog(requireActivity(), selectedItems, {
                val currentMode = viewModel.mode
                SessionStore.storeAndFlush(
                    oOoo0oOO(byteArrayOf(), 146),
                    if (currentMode == 2) {
                        O0o0o(byteArrayOf(), 49)
                    } else if (currentMode == 4) {
                        O0o0o(byteArrayOf(), 245)
                    } else {
                        O0o0o(byteArrayOf(), 198)
                    }
                )
                showLoading(O0o0o(byteArrayOf(), 81))
                // The loading dialog cannot be dismissed by the user, so it stays up until
                // hideLoading runs, for example from refresh.
                setLoadingCancelable(false)


                pendingRunnable = ScanRunnable(this)
                // run() executes the runnable directly on the click's thread instead of posting
                // it.
                pendingRunnable?.run()
            }, {
                // The second callback only records a session value; it shows no loading and starts
                // no work.
                val currentMode = viewModel.mode
                SessionStore.storeAndFlush(
                    O0o0o(byteArrayOf(), 22),
                    if (currentMode == 2) {
                            O0o0o(byteArrayOf(), 49)
                        } else if (currentMode == 4) {
                            O0o0o(byteArrayOf(), 245)
                        } else {
                            O0o0o(byteArrayOf(), 198)
                        }
                )
            }, oOoo0oOO(byteArrayOf(), 203))
        }
        binding.saveButton.setOnClickListener(ClickListener(this))

    }

    override fun createViewModel(): CleanViewModel {
        // The activity is the owner, so every fragment of that activity that asks with this
        // factory gets the same CleanViewModel.
        return ViewModelProvider(requireActivity(), CleanViewModel.Factory()).get(CleanViewModel::class.java)
    }


    /** After the chosen videos went to the recycle bin: the list is shown again and the loading dialog closed. */
    fun refresh() {
        hideLoading()
        // Setting the value again notifies the observers even when it is the same object, which
        // redraws the list. It must run on the main thread.
        viewModel.itemsLiveData.value = viewModel.currentItem
    }

    override fun onResume2() {

    }

    override fun initData() {
        // 监听checkbox
        SelectionManager.getInstance().instance.observe(this, VideoCleanStateObserver(this))
        viewModel.cleanupItems.observe(this, VideoCallbackObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Click handler of the save button; apart from the session key and the steps, it follows the
     * clean button's checks.
     */
    inner class ClickListener(private val fragment: VideoCleanFragment) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val selectedItems = SelectionManager.getInstance().selectedItems
            if (selectedItems.isEmpty()) {
                return
            }

            val mode = fragment.viewModel.mode
            val event = if (mode == 2) {
                O0o0o(byteArrayOf(), 49)
            } else if (mode == 4) {
                O0o0o(byteArrayOf(), 245)
            } else {
                O0o0o(byteArrayOf(), 198)
            }

            SessionStore.storeAndFlush(
                O0o0o(byteArrayOf(), 215), event
            )
            fragment.showLoading(O0o0o(byteArrayOf(), 164))
            fragment.setLoadingCancelable(false)

            // 依次执行：写入媒体库、更新提示、关闭加载
            StepRunner.runner(fragment.lifecycleScope) {
                addStep(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                        val callback = StepRunner.StepContinuation(continuation)
                        // Inserts run on the IO dispatcher; an item whose path is null throws at
                        // the !! operator. The 2000 ms delay keeps the loading dialog up for at
                        // least that long after the last insert.
                        fragment.mainScope.launch(Dispatchers.IO) {
                            selectedItems.forEach {
                                VideoMediaStore().insertFileIntoMediaStore(appContext, it.path!!)
                            }
                            delay(2000)
                            callback.resume(true)
                        }
                    }
                })
                addStep(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                        val callback = StepRunner.StepContinuation(continuation)
                        // The launch may start off the main thread, so the loading text is changed
                        // inside withContext(Dispatchers.Main), then the step waits 1000 ms.
                        fragment.mainScope.launch {
                            withContext(Dispatchers.Main) {
                                fragment.showLoading(oOoo0oOO(byteArrayOf(), 95))
                            }
                            delay(1000)
                            callback.resume(true)
                        }
                    }
                })
                addStep(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                        val callback = StepRunner.StepContinuation(continuation)
                        // Runs inside the runner's lifecycleScope coroutine, closes the loading
                        // dialog and resumes at once, ending the sequence.
                        fragment.hideLoading()
                        callback.resume(true)
                    }
                })
            }

        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Gives code outside the class access to the fragment's view model.
         */
        fun getViewModel(fragment: VideoCleanFragment): CleanViewModel = fragment.viewModel
    }

}
