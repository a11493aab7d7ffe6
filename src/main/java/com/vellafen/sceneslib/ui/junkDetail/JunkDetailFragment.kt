/*
 * Reads a cached list of tiles, regroups their tracks first by sortOrder and then by artist, and
 * turns each sortOrder into a parent TrackInfo row whose children are ToggleState rows, each
 * wrapping a copied Tile that keeps only that artist's tracks. initData fills viewModel.groups and
 * then calls refreshData. The itemsLiveData observer pushes the resulting list into the
 * MultiTypeAdapter, and sizeLiveData updates the confirm button label. Clicking confirm hands
 * deletion to viewModel.delete, and the row listeners are built with this fragment so they can
 * reach the ViewModel through getJunkViewModel.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.databinding.base.BaseFragment
import app.common.core.ext.setThrottledClickAction
import app.download.model.Tile
import app.download.model.Track
import app.common.scenes.R
import app.common.scenes.databinding.JunkDetailBinding
import app.ui.adapter.junkdetail.JunkDetailChildAdapter
import app.ui.adapter.junkdetail.JunkDetailParentAdapter
import app.junk.detail.ChildCheckListener
import app.junk.detail.GroupCheckListener
import app.junk.detail.JunkDetailViewModel
import app.junk.detail.JunkDetailViewModelFactory
import app.model.ToggleState
import app.model.TrackInfo
import app.guard.calls.core.HiddenCalls
import app.crypto.StringCipher as StringDecoder
import app.toolkit.common.util.core.store.FileDeleter
import app.toolkit.common.util.text.format.FileSizeFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import app.crypto.StringCipher as ByteStringDecoder

/**
 * Description: 垃圾详情
 */
@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseFragment<JunkDetailBinding, JunkDetailViewModel>() {

    /**
     * Built on first use. ToggleState rows go to the child adapter, which has a
     * GroupCheckListener, and TrackInfo rows go to the parent adapter, which has a
     * ChildCheckListener.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            // 注册子adapter
            val childAdapter = JunkDetailChildAdapter().apply {
                itemClickListener = GroupCheckListener(this@JunkDetailFragment)
            }
            register(ToggleState::class.java, childAdapter)
            // 注册父adapter
            val parentAdapter = JunkDetailParentAdapter().apply {
                itemClickListener = ChildCheckListener(this@JunkDetailFragment)
            }
            register(TrackInfo::class, parentAdapter)
        }
    }

    override fun observeState() {
        super.observeState()
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            // 设置适配器
            if (HiddenCalls.call(byteArrayOf(), 51, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            // Each emission replaces the whole list, so notifyDataSetChanged redraws every row
            // rather than diffing.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.sizeLiveData.observe(viewLifecycleOwner) {
            // The label is a fixed prefix followed by the formatted total size.
            binding.confirmButton.text = ByteStringDecoder.decode(byteArrayOf(), 94) + FileSizeFormatter.format(it)
        }
    }

    override fun bindListeners() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 确定按钮点击监听
        binding.confirmButton.setThrottledClickAction {
            viewModel.delete(requireContext())
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    override fun initData() {
        activity?.setTitle(ByteStringDecoder.decode(byteArrayOf(), 59))
        // 从缓存中获取返回结果
        val data = FileDeleter.instance.read(StringDecoder.decode(byteArrayOf(), 81)) as? MutableList<Tile>
        viewModel.groups.clear()
        if (!data.isNullOrEmpty()) {
            // 先遍历全部的track并按照sortOrder分类
            val orderType = mutableListOf<Track>()
            for (tile in data) {
                tile.tracks?.let { orderType.addAll(it) }
            }
            // key为sortOrder类别，value为同一sortOrder的track集合
            val groups = orderType.groupBy({ it.sortOrder }, { it })
            for (group in groups) {
                val type = group.key // 找到sortOrder的类别
                val trackList = group.value // 获取同一sortOrder的track
                // Only orders 1 to 4 get their own label; every other value shares the else label.
                val typeStr = when (type) {
                    1 -> StringDecoder.decode(byteArrayOf(), 47)
                    2 -> StringDecoder.decode(byteArrayOf(), 65)
                    3 -> StringDecoder.decode(byteArrayOf(), 209)
                    4 -> StringDecoder.decode(byteArrayOf(), 182)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 251)
                }
                // 父item的数据
                val itemGroup = TrackInfo(typeStr, viewModel.sumSizes(trackList), false, true)
                val items = mutableListOf<ToggleState>()
                // 接着同一sortOrder的track，遍历查找它们父id相同的数据进行合并
                val trackGroup = trackList.groupBy({ it.artist }, { it })
                for (trac in trackGroup) {
                    val code = trac.key // 同一父id的code
                    val trackById = trac.value // 同一父id的track
                    // 通过artist匹配找到本地父Tile
                    var tile: Tile? = null
                    // data为父Tile集合的数据
                    for (otheLlabel in data) {
                        val label = otheLlabel.title
                        if (code == label) {
                            val newList = mutableListOf<Track>()
                            newList.addAll(otheLlabel.tracks!!)
                            // The tile is copied so that the cached Tile keeps its full track
                            // list.
                            tile = Tile(
                                type = otheLlabel.type,
                                index = otheLlabel.index,
                                title = otheLlabel.title,
                                subtitle = otheLlabel.subtitle,
                                icon = otheLlabel.icon,
                                duration = otheLlabel.duration,
                                tracks = newList
                            )
                            break
                        }
                    }
                    // 若找到对应的父项Tile，则修改track列表，和设置它的大小
                    if (tile != null) {
                        // The copy's tracks are narrowed to this artist's tracks, and duration is
                        // overwritten with their summed size. An artist with no matching tile
                        // produces no child row.
                        tile.tracks = trackById as MutableList<Track>
                        tile.duration = viewModel.sumSizes(trackById)
                        // Each child keeps a reference to its parent row.
                        items.add(ToggleState(true, tile, itemGroup))
                    }
                }
                // A group whose artists all failed to match is still added, with an empty child
                // list.
                itemGroup.items = items
                viewModel.groups.add(itemGroup)
            }
            viewModel.refreshData()
        }
    }

    override fun createViewModel(): JunkDetailViewModel {
        return ViewModelProvider(this, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun getJunkViewModel(fragment: JunkDetailFragment): JunkDetailViewModel = fragment.viewModel
    }
}
