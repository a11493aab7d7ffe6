/*
 * Shows a list of captured notifications and lets the user pick which ones to clean. Shared live
 * data in NotifyDataManager drives the list: whole-list replacements, single add or remove updates
 * and empty-state changes each arrive through a nested observer that edits the adapter and
 * switches between the content and empty layouts. The view model's manageState and selectChanged
 * values track whether all or only some rows are selected, and both paths copy the adapter's
 * selection into NotifyDataManager.selectedList and enable the clean button. The clean button and
 * the Lottie animation both report true through finishCallback, and onDestroyView resets the
 * shared update and empty-state values.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.service.notify.NotifyListenerService

import com.alibaba.android.arouter.facade.annotation.Route

import app.crypto.StringCipher as TextCodec
import ext.widget.touch.SwipeTouchHelper

import lib.module.base.ui.mvvm.BaseMvvmFragment
import lib.module.base.ui.mvvm.BaseViewModel
import lib.module.common.callback.ResultCallback
import lib.module.router.helper.RouterHelper
import lib.module.scenes.R
import lib.module.scenes.databinding.NotifyFragmentContentBinding
import lib.module.scenes.ui.scenes.model.tools.newtools.adapter.NotifyAdapter
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyBean
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyEmptyState
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyListData
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyUpdateData
import lib.module.scenes.ui.scenes.model.tools.newtools.core.LottieHelper
import lib.module.scenes.ui.scenes.model.tools.newtools.core.notify.NotifyDataManager
import lib.module.scenes.ui.scenes.model.tools.newtools.core.notify.NotifyItemTouchCallback
import lib.module.scenes.ui.scenes.model.tools.newtools.vm.NotifyContentViewModel
import lib.module.scenes.ui.scenes.model.tools.newtools.vm.NotifyViewModelFactory
import lib.stat.event.core.StatHelper
import app.crypto.StringCipher as StringCodec

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseMvvmFragment() {
    /**
     * Assigned from outside the fragment and exposed as a plain field for Java callers; while it
     * is null, clean taps and the animation callback have no effect.
     */
    @JvmField
    var finishCallback: ResultCallback<Boolean>? = null

    /**
     * Built from the private factory objects below, so the touch callback and adapter are each
     * created on first access and then reused.
     */
    private val touchCallbackLazy = lazy(ValueFactory)
    private val adapterLazy = lazy(AdapterFactory)

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.notify_fragment_content
    }

    override fun initView() {
        StatHelper.onEvent(StringCodec.decode(byteArrayOf(), 255))
        val binding = requireBinding() as NotifyFragmentContentBinding
        // A swiped row is only redrawn with notifyItemChanged; nothing is removed from the adapter
        // here.
        touchCallbackLazy.value.onSwipeListener = { position ->
            adapter.notifyItemChanged(position)
        }

        binding.manageBtn.setOnClickListener {
            // A null state counts as off, so the first tap turns manage mode on.
            viewModel.updateManageState(viewModel.manageState.value != true)
        }
        // Only the flag is pushed; the selectChanged observer recomputes the selection from the
        // adapter itself, so the position is not needed.
        adapter.onSelectChangeListener = { isSelected, position ->
            viewModel.selectChanged.value = isSelected
        }

        binding.cleanTv.setOnClickListener {
            finishCallback?.accept(true)
        }


        //titlebar
        val titleBar = binding.titleBar
        titleBar.setTitleText(StringCodec.decode(byteArrayOf(), 185))
        titleBar.setBgColor(R.color.notify_color)
        // The first listener closes the host activity; the second opens the decoded router path.
        titleBar.setOnTitleClickListener({
            requireActivity().finish()
        }, {
            RouterHelper.navigation(
                requireActivity(),
                TextCodec.decode(byteArrayOf(), 38)
            )
        })

        //recyclerview
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // The helper wraps the same lazily created callback whose onSwipeListener was set above.
        SwipeTouchHelper(touchCallbackLazy.value)
    }

    override fun initObserver() {
        val binding = requireBinding() as NotifyFragmentContentBinding
        //监听数据
        NotifyDataManager.listData.observe(this@NotifyContentFragment, DataObserver(binding, this@NotifyContentFragment))
        //空数据状态
        NotifyDataManager.emptyState.observe(this@NotifyContentFragment, EmptyStateObserver(binding, this@NotifyContentFragment))
        //adapter更新
        NotifyDataManager.updateData.observe(this@NotifyContentFragment, AdapterUpdateObserver(binding, this@NotifyContentFragment))

        //管理模式
        viewModel.manageState.observe(this) { isManageState ->
            (requireBinding() as NotifyFragmentContentBinding).manageIv.setImageResource(
                if (isManageState)
                    R.drawable.ic_notify_sure
                else
                    R.drawable.ic_notify_cancel
            )
            // With manage mode off the button is disabled, but selectedList is left as it was.
            updateCleanButton(isManageState)

            if (isManageState) {
                setSelectedList(adapter.getSelectedList())
            }
        }
        // Three cases: every row selected turns manage mode on, which runs the observer above;
        // some selected shows the cancel icon, enables the button and stores the selection without
        // changing manageState; none selected turns manage mode off. Example: 5 rows with 2
        // selected take the middle branch.
        viewModel.selectChanged.observe(this) { hasSelectedAll ->
            val position = adapter.getSelectedList()
            if (position.size == adapter.dataList.size) {
                viewModel.updateManageState(true)
            } else if (position.isNotEmpty()) {
                (requireBinding() as NotifyFragmentContentBinding).manageIv.setImageResource(R.drawable.ic_notify_cancel)
                updateCleanButton(true)
                setSelectedList(position)
            } else {
                viewModel.updateManageState(false)
            }
        }

    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the instance already held in this fragment's viewModelStore,
        // so the factory only builds one when none exists yet.
        return ViewModelProvider(viewModelStore, NotifyViewModelFactory())
            .get(NotifyContentViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These resets make the observers skip the stale values when a new view starts observing:
        // a null bean fails the check in AdapterUpdateObserver, and isChanged false is ignored by
        // EmptyStateObserver.
        NotifyDataManager.updateData.value = NotifyUpdateData(null, false, false)
        NotifyDataManager.emptyState.value = NotifyEmptyState(false, false)
    }

    override fun initData() {
        val context = requireContext()
        // Calling startService on a service that is already running delivers another start command
        // to it rather than creating a second instance.
        Intent(context, NotifyListenerService::class.java).apply {
            context.startService(this)
        }

        with(LottieHelper) {
            val cleanBtn = (requireBinding() as NotifyFragmentContentBinding).lottieView
            // The trailing lambda reports true through finishCallback, the same result the clean
            // button sends.
            playAnimation(cleanBtn, StringCodec.decode(byteArrayOf(), 234), 0) {
                finishCallback?.accept(true)
            }
        }
    }

    override fun initListener() {
    }

    /**
     * Background and isEnabled are set together so the button's look always matches whether it can
     * be tapped.
     */
    private fun updateCleanButton(enabled: Boolean) {
        val cleanTv = (requireBinding() as NotifyFragmentContentBinding).cleanTv
        cleanTv.background = ContextCompat.getDrawable(
            requireContext(),
            if (enabled)
                R.drawable.shape_notify_clean_yes_bt
            else
                R.drawable.shape_notify_clean_no_bt
        )
        (requireBinding() as NotifyFragmentContentBinding).cleanTv.isEnabled = enabled
    }

    /**
     * The shared list is cleared and refilled in place, so anything else holding
     * NotifyDataManager.selectedList sees the new selection.
     */
    private fun setSelectedList(list: List<NotifyBean>) {
        val selectedList = NotifyDataManager.selectedList
        selectedList.clear()
        selectedList.addAll(list)
    }

    /**
     * lazy() calls invoke once, so each factory yields a single instance per fragment.
     */
    private object ValueFactory : () -> NotifyItemTouchCallback {
        override fun invoke(): NotifyItemTouchCallback {
            return NotifyItemTouchCallback()
        }
    }

    private object AdapterFactory : () -> NotifyAdapter {
        override fun invoke(): NotifyAdapter {
            return NotifyAdapter()
        }
    }

    private class DataObserver(
        private val binding: NotifyFragmentContentBinding,
        private val fragment: NotifyContentFragment
    ) : Observer<NotifyListData> {
        /**
         * A null list is ignored and leaves both layouts as they are. An empty list only shows the
         * empty layout. A non-empty list replaces the adapter data, selects every row and turns
         * manage mode on, so each new list starts fully selected.
         */
        override fun onChanged(data: NotifyListData) {
            val items = data.list
            if (items != null) {
                val hasNotifies = items.isNotEmpty()
                if (hasNotifies) {
                    fragment.adapter.setNewData(items)
                    fragment.adapter.selectAll()
                    fragment.viewModel.updateManageState(true)
                }
                binding.contentLayout.visibility = if (hasNotifies) View.VISIBLE else View.GONE
                binding.emptyLayout.visibility = if (hasNotifies) View.GONE else View.VISIBLE
            }
        }
    }

    private class AdapterUpdateObserver(
        private val binding: NotifyFragmentContentBinding,
        private val fragment: NotifyContentFragment
    ) : Observer<NotifyUpdateData> {
        /**
         * An update is applied only when it carries a bean and isValid is true; the reset value
         * from onDestroyView fails this check.
         */
        override fun onChanged(data: NotifyUpdateData) {
            val item = data.bean
            if (item != null && data.isValid) {
                if (data.isAdd) {
                    // 添加
                    with(this@AdapterUpdateObserver.fragment) {
                        // New notifications go to the top; when the list was empty before, a full
                        // refresh follows, and the scroll keeps the new row in view.
                        adapter.dataList.add(0, item)
                        adapter.notifyItemInserted(0)
                        if (adapter.dataList.size == 1) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    // 移除
                    with(this@AdapterUpdateObserver.fragment) {
                        // The row is found by equality, and an item that is not in the list gives
                        // -1 and is skipped.
                        val indexOf = adapter.dataList.indexOf(item)
                        if (indexOf != -1 && indexOf < adapter.dataList.size) {
                            adapter.dataList.removeAt(indexOf)
                            val position = indexOf + 1 - 1
                            adapter.notifyItemRemoved(position)
                            if (adapter.dataList.size == 0) {
                                adapter.notifyDataSetChanged()
                            }
                            // Rebinds every row after the removed one so their positions refresh.
                            // Example: removing index 2 from 5 rows leaves 4, so 2 rows starting
                            // at position 2 are rebound.
                            adapter.notifyItemRangeChanged(position, adapter.dataList.size - position)
                        }
                    }
                }
            }
        }
    }

    private class EmptyStateObserver(
        private val binding: NotifyFragmentContentBinding,
        private val fragment: NotifyContentFragment
    ) : Observer<NotifyEmptyState> {
        override fun onChanged(data: NotifyEmptyState) {
            // Updates with isChanged false are ignored; when the list becomes empty, manage mode
            // is turned off, which disables the clean button through the manageState observer.
            if (data.isChanged) {
                val isEmpty = data.isEmpty
                binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                if (isEmpty) {
                    with(fragment.viewModel) {
                        updateManageState(false)
                    }
                }
            }
        }
    }

    val adapter: NotifyAdapter
        get() = adapterLazy.value

    /**
     * The cast relies on createViewModel returning a NotifyContentViewModel.
     */
    val viewModel: NotifyContentViewModel
        get() = requireViewModel() as NotifyContentViewModel

}
