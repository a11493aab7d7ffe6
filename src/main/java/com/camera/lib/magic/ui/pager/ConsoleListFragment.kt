/*
 * Shows a two-column staggered grid of pictures for one face id taken from the fragment arguments.
 * The face type comes from a view model shared with the host activity, and each new value makes
 * this fragment's own view model load pictures for that type and face id. The loaded list replaces
 * the adapter items. Tapping an image checks the network, sends an analytics event, then opens a
 * routed screen with the sex argument, the tapped position and the current list. The face id
 * argument must be present before setupViews runs.
 */
package com.camera.lib.magic.ui.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.camera.result.adapter.ImageAdapter
import app.guide.view.SpaceItemDecoration
import com.camera.lib.common.log.LogManager
import app.guide.model.ParcelableConfig
import com.camera.lib.common.track.click.ClickEvents
import app.camera.result.vm.ChangeBgViewModel
import app.camera.result.vm.PicListViewModel
import com.camera.lib.magic.databinding.PageItemBinding
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import com.framework.core.android.base.adapter.SearchResultAdapter
import app.di.mmkv.AppComponentHolder as BaseApp
import com.framework.core.android.util.net.NetworkUtils
import app.crypto.StringCipher

class ConsoleListFragment : BindingFragment<PageItemBinding>() {

    override fun getViewModel(): BaseViewModel = mainViewModel

    /**
     * Scoped to this fragment and created on first access; getViewModel hands this same instance
     * to the base class.
     */
    val mainViewModel: PicListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PicListViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so any fragment of that activity using the same provider gets
     * this instance and its face type.
     */
    private val pageViewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    override fun loadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Created with the fragment rather than the view, so it outlives view recreation; its items
     * are replaced as a whole on each emission.
     */
    val adapter: SearchResultAdapter = SearchResultAdapter()

    /**
     * 绘制布局
     */
    override fun setupViews() {
        val faceId = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 84))
        val sex = arguments?.getInt(StringCipher.decode(byteArrayOf(), 156))
        // Throws if the arguments or the face id are missing, before any observer is registered.
        faceId!!
        LogManager.instance.log(StringCipher.decode(byteArrayOf(), 235) + faceId)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; each
        // face type value triggers a reload.
        pageViewModel.faceTypeLiveData.observe(viewLifecycleOwner, Observer { faceType ->
            mainViewModel.loadPictures(faceType, faceId)
        })
        mainViewModel.groupedResults.observe(viewLifecycleOwner, Observer { photos ->
            adapter.items = photos
            // Full refresh because the whole list was just swapped.
            adapter.notifyDataSetChanged()
        })

        val imageAdapter = ImageAdapter(object : ImageAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int, imageUrl: String?) {
                LogManager.instance.log(ByteStringDecoder.decode(byteArrayOf(), 230) + position)
                LogManager.instance.log(ByteStringDecoder.decode(byteArrayOf(), 162) + imageUrl)
                if (!isAdded) return
                if (isAdded) {
                    val context = requireContext()
                    // When offline, shows a short toast through the application context and
                    // returns with no analytics or navigation.
                    if (!NetworkUtils.isConnected(context)) {
                        Toast.makeText(
                            BaseApp.baseAppComponent.context(),
                            StringCipher.decode(byteArrayOf(), 233),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                ClickEvents.prepare()
                val eventName = ByteStringDecoder.decode(byteArrayOf(), 156)
                val paramKey = ByteStringDecoder.decode(byteArrayOf(), 140)
                AnalyticsDispatcher.dispatchEvent(
                    eventName,
                    mapOf(Pair(paramKey, if (imageUrl.isNullOrEmpty()) "" else imageUrl))
                )

                // sex!! throws here if the sex argument was absent.
                ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 80))
                    .withInt(ByteStringDecoder.decode(byteArrayOf(), 222), sex!!)
                    .withInt(StringCipher.decode(byteArrayOf(), 204), position)
                    .withParcelableArrayList(
                        ByteStringDecoder.decode(byteArrayOf(), 95),
                        mainViewModel.groupedResults.value as ArrayList<ParcelableConfig>
                    )
                    .navigation()
            }
        })

        // Items of class ParcelableConfig are handled by imageAdapter.
        adapter.register(ParcelableConfig::class, imageAdapter)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // Two spans; 1 is the vertical orientation.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
        // No item animator, so full refreshes are not animated.
        recyclerView.itemAnimator = null
        // Prevents stacking a second spacing decoration if setupViews runs again on the same
        // RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpaceItemDecoration(10))
        }
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): PageItemBinding {
        // Not attached to the container; the fragment system attaches the returned view.
        return PageItemBinding.inflate(layoutInflater, container, false)
    }

}
