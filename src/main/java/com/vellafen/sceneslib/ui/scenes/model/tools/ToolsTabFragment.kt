/*
 * A home-tab fragment that lists tool items in a two-column grid, taken from an activity-scoped
 * ToolsViewModel. initView sets up the shared InitSdkStatusProvider, the toolbar and the grid
 * layout. observeViewModel then copies each toolsData update into a lazily built MultiTypeAdapter
 * and attaches that adapter on demand. onStop and onDestroyView reset the provider and redraw the
 * list.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import app.log2.LogUtil
import app.core.base.app.AppContext
import app.core.base.ui.mvvm.BaseMvvmFragment
import app.core.base.ui.mvvm.BaseViewModel
import app.core.scenes.R
import app.core.scenes.databinding.CleanupxFragmentToolsBinding
import app.core.scenes.feature.tools.tab.home.ToolItemClickListener
import app.core.scenes.feature.tools.tab.home.ToolsViewModel
import app.core.scenes.feature.tools.tab.home.ToolsViewModelFactory
import app.core.scenes.feature.tools.tab.home.binder.ToolItemBinder
import app.core.scenes.feature.tools.tab.home.data.bean.ToolItem
import app.core.scenes.feature.tools.tab.home.status.InitSdkStatusProvider
import app.util.reflect.calls.DynamicCalls
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 首页 fragment
 */
@Route(path = "/cleanupx/fragment/tab_home")
class ToolsTabFragment : BaseMvvmFragment() {

	companion object {
		const val INITIAL_INDEX = 0

		init {
			StringDecoder.decode(byteArrayOf(), 140)
		}
	}

	/**
	 * Built on first read of adapter, and the same instance is kept for the fragment's life. The
	 * click listener receives this fragment and this adapter.
	 */
	@JvmField
	val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
		val adapter = MultiTypeAdapter()
		val binder = ToolItemBinder()
		binder.onItemClickListener = ToolItemClickListener(this, adapter)
		adapter.register(ToolItem::class.java, binder)
		adapter
	}

	override fun onPageReset() {
	}

	override fun observeViewModel() {
		super.observeViewModel()
		LogUtil.d(StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 182) + this)
		(viewModel as ToolsViewModel).toolsData.observe(viewLifecycleOwner) {
			with(adapter) {
				// The adapter is attached only when the DynamicCalls result for rvDetails is null;
				// otherwise the current attachment is kept.
				if (DynamicCalls.invoke(byteArrayOf(), 62, (binding as CleanupxFragmentToolsBinding).rvDetails) == null) {
					(binding as CleanupxFragmentToolsBinding).rvDetails.adapter = adapter
				}
				// A fresh list is built for each update, so null items produce an empty grid
				// rather than leaving the previous rows.
				val list = ArrayList<ToolItem>()
				it.items?.let {
					list.addAll(it)
				}
				this.items = list
				// Because items is replaced as a whole, a full refresh is used instead of per-item
				// notifications.
				notifyDataSetChanged()
			}
		}
	}

	override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools
	override fun initView() {
		LogUtil.d(ByteStringDecoder.decode(byteArrayOf(), 97), ByteStringDecoder.decode(byteArrayOf(), 226) + this)
		with(InitSdkStatusProvider) {
			isPageReseted = false
		}
		with(InitSdkStatusProvider) {
			// CameraManager is taken from the application context, so the provider holds no
			// reference to this fragment's activity.
			cameraManager = AppContext.get().getSystemService(ByteStringDecoder.decode(byteArrayOf(), 5)) as CameraManager
		}
		with(InitSdkStatusProvider) {
			isPageReseted = false
		}
		(binding as CleanupxFragmentToolsBinding).includeToolbar.toolbarLayout
			.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 7)))
		(binding as CleanupxFragmentToolsBinding).includeToolbar.toolbar.let {
			it.title = StringDecoder.decode(byteArrayOf(), 246)
			it.setNavigationOnClickListener {
				activity?.onBackPressed()
			}
			// The icon is cleared after the listener is set, so no navigation button is shown to
			// trigger it.
			it.navigationIcon = null
		}
		(binding as CleanupxFragmentToolsBinding).rvDetails.run {
			// Two items per row; the fragment's context may be null here if it is detached.
			layoutManager = GridLayoutManager(this@ToolsTabFragment.context, 2)
		}
	}

	override fun createViewModel(): BaseViewModel {
		// The view model is scoped to the host activity, so toolsData outlives view recreation; it
		// needs the fragment to be attached.
		return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
	}

	val adapter: MultiTypeAdapter
		get() = this.adapterLazy.value

	override fun onDestroyView() {
		super.onDestroyView()
		with(InitSdkStatusProvider) {
			// Clears the shared provider state when the view goes away, and this matches the reset
			// done in onStop.
			reset()
		}
		adapter.notifyDataSetChanged()
	}

	override fun onResume() {
		super.onResume()
	}


	override fun onStop() {
		super.onStop()
		with(InitSdkStatusProvider) {
			reset()
		}
		// Redraws the rows after the reset so they reflect the cleared provider state.
		adapter.notifyDataSetChanged()
	}

	override fun logState() {
		LogUtil.d(StringDecoder.decode(byteArrayOf(), 122), ByteStringDecoder.decode(byteArrayOf(), 217) + this)
	}
}
