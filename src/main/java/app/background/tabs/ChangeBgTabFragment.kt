/*
 * A fragment that shows one tab of photos in a two-column staggered grid and opens a detail screen
 * when a photo is tapped. It reads its tab id from the fragment arguments, then observes a
 * fragment-scoped view model for the grouped photo results and an activity-scoped view model for
 * background state. Image loading through Glide is paused while the list scrolls and resumed when
 * it settles. A tap logs the click, sends an analytics event with the tab id, and routes with the
 * tapped position and the full result list.
 */
package app.background.tabs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.camera.result.vm.ChangeBgViewModel
import app.camera.result.vm.PicListViewModel
import app.camera.store.StoryStore
import app.changebg.databinding.PhotoListBaseBinding
import app.core.storage.EventTracker
import app.diagnostics.util.AnalyticsDispatcher
import app.guide.model.ParcelableConfig
import app.guide.view.SpaceItemDecoration
import app.ui.adapter.ShowImageAdapter
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import java.util.ArrayList

class ChangeBgTabFragment : BindingFragment<PhotoListBaseBinding>() {
    /**
     * Scoped to this fragment, so each tab keeps its own results; it also serves as the base
     * class's view model.
     */
    internal val parentViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PicListViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return parentViewModel
    }
    /**
     * Scoped to the host activity, so this state is shared across the activity rather than held
     * per tab.
     */
    private val activityVm by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ChangeBgViewModel::class.java
        )
    }

    private var tabId:  String? = ""
    /**
     * Handed to the adapter when it is built in onActivityCreated2.
     */
    private val items: MutableList<ParcelableConfig> = mutableListOf()
    lateinit var adapter: ShowImageAdapter

    override fun onActivityCreated2(savedInstanceState: Bundle?) {
        tabId =  arguments?.getString(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 105))
        // The non-null assertion throws if the arguments lack the tab id, so every tab must be
        // created with one.
        val id = tabId!!
        StoryStore.getInstance().log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 94) + id)


        activityVm.faceTypeLiveData.observe(this, BgStateObserver(this, id))

        parentViewModel.groupedResults.observe(this, AdapterDataObserver(this))
        adapter = ShowImageAdapter(items)
        binding.recyclerView.apply {
            adapter = this@ChangeBgTabFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
            // Adding only when none exists keeps the spacing from stacking if setup runs again on
            // the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(10))
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is the idle state, so images load only once scrolling stops; dragging or
                // settling pauses them.
                if (newState == 0) {
                    //加载图片
                    Glide.with(this@ChangeBgTabFragment).resumeRequests()
                    StoryStore.getInstance().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 66))

                } else {
                    //停止加载图片
                    Glide.with(this@ChangeBgTabFragment).pauseRequests()
                    StoryStore.getInstance().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 215))

                }
            }
        })

        adapter.setOnItemClickListener { _, _, position ->

            EventTracker.logClick()
            AnalyticsDispatcher.dispatchEvent(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 105),
                mapOf(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 178) to tabId!!)
            )

            ARouter.getInstance()
                .build(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 236))
                .withInt(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 47), position)
                .withParcelableArrayList(
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 246),
                    parentViewModel.groupedResults.value as ArrayList<out Parcelable>
                )
                .navigation()


        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {}
    override fun onLazyLoad() {}



    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoListBaseBinding {
        // Passing false for attachment leaves adding the view to the container to the fragment
        // machinery.
        return PhotoListBaseBinding.inflate(
            inflater, container, false
        )
    }

    companion object {
        /**
         * Runs once, when the class is first initialized; its return value is discarded.
         */
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 94)
        }
    }
}
