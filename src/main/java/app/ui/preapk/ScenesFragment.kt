/*
 * Shows a popup scene whose content comes from an activity-scoped view model's router. When the
 * router is a TipFlow, the fragment fills the footer, subtitle and button texts and lists up to
 * four ShortcutItem entries in a four-column grid. It also places a finger animation over the
 * action button once the button has been laid out. A router of any other type ends the scene at
 * once with a false result. Tapping the button sends an analytics event built from the view
 * model's extras and reports true. The animation view is removed in onDestroyView.
 */
package app.ui.preapk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.utils.FingerHelper

import app.ui.binding2.DetailLayoutBinding
import app.task.adapter.ApkAdapter
import app.shortcut.db.ShortcutItem
import app.news.popup.TipFlow
import app.events.dispatch.PopupScenesViewModel
import app.ui.base.BaseBindingFragment
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.StateLayoutListener
import app.crypto.StringCipher as StringDecoder

class ScenesFragment : BaseBindingFragment() {
    /**
     * The view model is scoped to the hosting activity, so this fragment reads the router and
     * extras that other code set on that same activity.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Only ShortcutItem is registered, so the list can bind items of that type alone.
     */
    val adapter by lazy { MultiTypeAdapter().apply {
        register(ShortcutItem::class, ApkAdapter())
    } }

    /**
     * Receives one result: false when the router is not a TipFlow, true when the action button is
     * tapped. It is set to null after each report, so later events reach no one.
     */
    var callbacks: StateLayoutListener<Fragment, Boolean>? = null

    val fingerHelper by lazy {
        FingerHelper(StringDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 98), true, this)
    }

    /**
     * Holds the view returned by attachFingerAnimation so onDestroyView can remove it. It stays
     * null if the animation was never attached.
     */
    var fingerAnimation: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DetailLayoutBinding.inflate(inflater, container, false)
    }


    override fun renderContent() {
        val router = viewModel.router
        // A non-TipFlow router ends the scene with a false result, but the grid layout manager and
        // click listener below are still installed.
        if (router !is TipFlow) {
            callbacks?.onResult(this, false)
            callbacks = null
        } else {
            (binding as DetailLayoutBinding).footerText.text = viewModel.router.texts().footer
            (binding as DetailLayoutBinding).subtitleText.text = viewModel.router.texts().subtitle
            (binding as DetailLayoutBinding).actionButton.text = viewModel.router.texts().buttonText
            // The button's position is only valid after layout. If the button is already laid out
            // with no pending request, the animation attaches now; otherwise it waits for the next
            // layout pass.
            if ((binding as DetailLayoutBinding).actionButton.isLaidOut && !(binding as DetailLayoutBinding).actionButton.isLayoutRequested) {
                if (isVisible) {
                    fingerAnimation = fingerHelper.attachFingerAnimation(
                        (binding as DetailLayoutBinding).container,
                        (binding as DetailLayoutBinding).actionButton,
                        size = 130f
                    )
                }
            } else {
                (binding as DetailLayoutBinding).actionButton.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the animation attach at most once,
                        // even if the button lays out again.
                        v.removeOnLayoutChangeListener(this)
                        // The fragment may have been hidden by the time layout completes, so
                        // visibility is checked here as well.
                        if (isVisible) {
                            fingerAnimation = fingerHelper.attachFingerAnimation(
                                (binding as DetailLayoutBinding).container,
                                (binding as DetailLayoutBinding).actionButton,
                                size = 130f
                            )
                        }
                    }
                }
                )
            }
            val itemsList: List<ShortcutItem>? = router.getTips()
            if (itemsList != null) {
                // Attach the adapter once, then show at most four items
                if ((binding as DetailLayoutBinding).listView.adapter == null) (binding as DetailLayoutBinding).listView.adapter = adapter
                // For example, six tips show items 0 to 3, while three tips are shown as they are.
                val displayList = if (itemsList.size >= 4) itemsList.subList(0, 4) else itemsList
                adapter.items = displayList
                adapter.notifyDataSetChanged()
            }
        }

        (binding as DetailLayoutBinding).listView.layoutManager = GridLayoutManager(requireContext(), 4)

        (binding as DetailLayoutBinding).actionButton.setOnClickListener {
            // toMutableMap copies the extras, so the added entry does not change the view model's
            // map.
            val params = viewModel.extras.toMutableMap().apply {
                put(StringDecoder.decode(byteArrayOf(), 152), ByteStringDecoder.decode(byteArrayOf(), 64))
            }
            // XOR-chain decoding of the event name bytes
            val eventBytes = byteArrayOf()
            for (index in 16 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 73).toByte()
            AnalyticsDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), params)

            // The result is reported only after the analytics event has been dispatched.
            callbacks?.onResult(this, true)
            callbacks = null
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down; fingerAnimation may still be null if layout never
        // completed while the fragment was visible.
        fingerHelper.removeFromParent(fingerAnimation)
    }

    override fun initData() {}

    companion object {
    }
}
