/*
 * Shows a two-column grid of tool items in a fragment whose ToolsViewModel is scoped to the host
 * activity. After the view is created, the view model's tools list is observed, and each emission
 * replaces the adapter's items and redraws the grid. bindListeners sets the flashlight state, the
 * header color, the toolbar and the grid layout. onStop and onDestroyView both turn the flashlight
 * off and then rebind the grid.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.clean.scenes.R
import app.databinding.scenes.ContentBinding
import app.scenes.tools.menu.MenuItemClickListener
import app.scenes.tools.menu.ToolFactory
import app.scenes.tools.menu.ToolsViewModel
import app.cleanup.tools.menu.ToolsMenuAdapter
import app.tools.data.model.ToolItem
import app.torch.Flashlight
import app.ui.databinding.base.BaseFragment
import app.clean.ui.util.getAppContext
import app.log4.AppLog
import app.guard.reflect.call.core.RuntimeHelper
import app.crypto.StringCipher as StringDecoder
import app.widget.list.CleanAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import app.crypto.StringCipher

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseFragment<ContentBinding, ToolsViewModel>() {

    /**
     * Built on first access; the click listener receives both this fragment and the adapter under
     * construction, so a click handler can reach either.
     */
    private val adapterLazy = lazy {
        CleanAdapter().apply adapterScope@{
            register(
                ToolItem::class.java,
                ToolsMenuAdapter().apply {
                    itemClickListener = MenuItemClickListener(
                        this@ToolsFragment,
                        this@adapterScope
                    )
                }
            )
        }
    }
    /**
     * Delegating to adapterLazy creates the adapter and its ToolItem registration once per
     * fragment instance.
     */
    val adapter: CleanAdapter by adapterLazy

    override fun onViewCreated() {
        super.onViewCreated()
        AppLog.info(StringDecoder.decode(byteArrayOf(), 159), StringDecoder.decode(byteArrayOf(), 50) + this)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is never touched after onDestroyView.
        viewModel.tools.observe(viewLifecycleOwner, Observer { toolList ->
            if (RuntimeHelper.call(byteArrayOf(), 216, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            // A new list is built on every emission, so a null items field empties the grid
            // instead of keeping the old entries.
            adapter.setItems(mutableListOf<ToolItem>().apply {
                toolList.items?.let(this::addAll)
            })
            adapter.notifyDataSetChanged()
        })
    }

    override fun bindListeners() {
        AppLog.info(StringCipher.decode(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 185) + this)
        Flashlight.isOn = false
        val cameraManager = getAppContext().getSystemService(StringCipher.decode(byteArrayOf(), 222))
        // The cast throws if the returned system service is null or not a CameraManager.
        Flashlight.cameraManager = cameraManager as CameraManager
        Flashlight.isOn = false
        binding.openHeaderBinding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 240)))
        binding.openHeaderBinding.toolbar.apply {
            title = StringCipher.decode(byteArrayOf(), 124)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flashlight is turned off before the grid is notified, so rebinding items sees it
        // already off.
        Flashlight.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        Flashlight.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools


    override fun initData() {
        AppLog.info(StringCipher.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 255) + this)
    }

    override fun createViewModel(): ToolsViewModel {
        // Using requireActivity shares one ToolsViewModel across fragments of the same activity,
        // and it throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), ToolFactory()).get(ToolsViewModel::class.java)
    }

    override fun onResume2() {
    }

    companion object {

        const val INITIAL_POSITION = 0

        init {
            StringCipher.decode(byteArrayOf(), 223)
        }
    }

}
