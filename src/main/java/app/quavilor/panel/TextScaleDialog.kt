/*
 * Shows a panel where the user picks a text-scale level on a seek bar and applies it on confirm.
 * onCreateBinding must run before onViewCreated, which reads the binding and presets the bar from
 * TextScaleManager's current level. TabSeekListener gets the fragment and can reach the binding
 * through think. On confirm, the chosen level is mapped to a scale, pushed to the scale holder,
 * and the panel is dismissed. Analytics events are sent when the view is created and destroyed,
 * and MMKV records when the view was created.
 */
package app.quavilor.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.widget.base.dialog.BaseFragment
import app.common.widget.base.config.values.AlbumGuideConstants
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.scenes.route.nav.setThrottledClickAction
import app.scenes.quavilor.core.databinding.TextScaleDialogBinding
import app.settings.store.SettingsStore
import shared.display.font.scale.TextScaleManager
import app.crypto.StringCipher

internal class TextScaleDialog : BaseFragment() {

    /**
     * lateinit: reading this before onCreateBinding throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TextScaleDialogBinding

    /** The panel's binding, as TabSeekListener names it. */
    internal val think: TextScaleDialogBinding
        get() = binding

    override val layoutId: Int get() = AlbumGuideConstants.layoutId()

    override fun getStyleRes(): Int {
        return 81
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the root to the caller.
        binding = TextScaleDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AnalyticsDispatcher.report(StringCipher.decode(byteArrayOf(), 138))
    }

    override fun onHidden() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 90))
        // The listener is set before the progress is preset, so the programmatic change below also
        // reaches TabSeekListener, with fromUser false.
        binding.scaleSeekBar.setOnSeekBarChangeListener(TabSeekListener(this))
        // With max 2 the levels are 0, 1 and 2. SeekBar clamps a current level outside that range.
        binding.scaleSeekBar.max = 2

        binding.scaleSeekBar.progress =
            TextScaleManager.getInstance().currentLevel()
        binding.confirmButton.setThrottledClickAction {
            // The progress is read at tap time, so a bar left at 1 applies scaleForLevel(1).
            val currentProgress = binding.scaleSeekBar.progress
            applyScaleLevel(currentProgress)
            dismiss()
        }
        // This overwrites the stored timestamp in milliseconds every time the view is created.
        SettingsStore.instance.mmkv.encode(
            ByteStringDecoder.decode(byteArrayOf(), 28), System.currentTimeMillis()
        )
    }

    /**
     * This does not dismiss the panel, and it persists nothing itself; it only sets the scale
     * holder.
     */
    fun applyScaleLevel(scaleLevel: Int) {
        val textScaleManager = TextScaleManager.getInstance()
        val textSizeScale = textScaleManager.scaleForLevel(scaleLevel)
        textScaleManager.scaleHolder.setScale(textSizeScale)
    }

    companion object {
        init {
            // Decoded when the class loads; the value is not kept.
            StringCipher.decode(byteArrayOf(), 175)
        }
    }
}
