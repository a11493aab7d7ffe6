/*
 * Shows background items in a two-column staggered grid on a slider page. Data flows from the
 * fragment-scoped view model's changeBg LiveData into the adapter. A keyword change posted on the
 * activity-scoped view model triggers a recommend reload for the keyword read from the fragment
 * arguments. While the list scrolls, Glide image requests are paused, and they resume when
 * scrolling goes idle. Tapping an item routes to another screen with the tapped position and the
 * current list.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.valtelor.app.bg.databinding.ChangeBgBinding
import com.valtelor.app.common.adapter.ChangeBgAdapter
import com.valtelor.app.common.decoration.SpaceItemDecoration
import com.valtelor.app.common.model.ChangeBgItem
import com.valtelor.app.common.push.SinglePushManager
import com.valtelor.app.common.util.NavigationTarget
import com.valtelor.app.common.viewmodel.ActivityViewModel
import com.valtelor.app.common.viewmodel.ChangeBgViewModel
import com.valtelor.app.slider.ui.SliderFragment
import app.slider.ui.SliderPanel
import com.bumptech.glide.Glide
import com.stat.event.core.EventTracker

/**
 *  ChangeBgFragment - 换背景fragment
 */
class ChangeBgFragment : SliderFragment() {
    /**
     * Set from the arguments in onViewCreated and later read with !!, so a missing argument throws
     * NullPointerException there.
     */
    var keyword: String? = ""
    /**
     * This list is handed to the adapter when the adapter is constructed.
     */
    var items = mutableListOf<ChangeBgItem>()

    /**
     * Assigned in onViewCreated, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChangeBgAdapter
    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ChangeBgViewModel::class.java]
    }
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance,
     * and it must first be touched while the fragment is attached.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ActivityViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChangeBgBinding.inflate(inflater, container, false)
    }

    /**
     * The fragment's own view model serves as the slider panel state.
     */
    override fun getAdapterState(): SliderPanel = viewModel

    override fun onViewCreated(savedInstanceState: Bundle?) {
        keyword = arguments?.getString(ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0.o000ooo0.o000ooo0(byteArrayOf(), 132))
        // Captured once, so the observers and the click handler below use the keyword as it was
        // when the view was created.
        val currentKeyword = keyword!!
        NavigationTarget.getInstance()
            .log(ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 231) + currentKeyword)
        // Each keyword posted by the activity reloads the recommend source, paired with this
        // fragment's keyword.
        activityViewModel.changeBgKeywordLiveData.observe(this, successObserver {
            viewModel.changeDataSourceRecommend(it, currentKeyword)
        })
        viewModel.changeBg.observe(this, successObserver {
            adapter.setList(it)
        })
        //初始化适配器
        adapter = ChangeBgAdapter(items)
        (getBinding() as ChangeBgBinding).rv.apply {
            this.adapter = this@ChangeBgFragment.adapter
            layoutManager =
                StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // A null animator turns off change animations when the list is replaced.
            setItemAnimator(null)
            //设置添加边距
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(10))
            }
        }
        (getBinding() as ChangeBgBinding).rv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state other than idle, whether dragging or settling, pauses image
                    // loading.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(this@ChangeBgFragment).resumeRequests()
                        NavigationTarget.getInstance()
                            .log(ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 112))
                    } else {
                        Glide.with(this@ChangeBgFragment).pauseRequests()
                        NavigationTarget.getInstance()
                            .log(ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0.o000ooo0.o000ooo0(byteArrayOf(), 70))
                    }
                }
            })
        adapter.setOnItemClickListener { _, _, position ->
            SinglePushManager.seIndexBg()
            EventTracker.track(
                ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 49),
                mapOf(ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0.o000ooo0.o000ooo0(byteArrayOf(), 20) to keyword!!)
            )
            // The route carries the tapped position and the view model's current list, so the
            // target screen can open at that item.
            ARouter.getInstance().build(ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 66))
                .withInt(ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0.o000ooo0.o000ooo0(byteArrayOf(), 5), position)
                .withParcelableArrayList(
                    ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 43),
                    viewModel.changeBg.value as ArrayList<ChangeBgItem>
                )
                .navigation()
        }
    }

    override fun onFirstVisible() {
    }

    override fun onVisibleChanged() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once when the companion is initialized, and its result is discarded.
            ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 112)
        }
    }
}
