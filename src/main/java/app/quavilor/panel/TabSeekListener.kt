/*
 * Keeps the selection of three level layouts in a dialog in step with a seek bar, and applies the
 * chosen text scale level on every progress change.
 */
package app.quavilor.panel

import android.widget.SeekBar
import app.diagnostics.util.AnalyticsDispatcher

internal class TabSeekListener(val panel: TextScaleDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        // All three are cleared first so that at most one stays selected. A progress outside 0..2
        // leaves none selected but is still passed to applyScaleLevel.
        panel.think.level0Layout.isSelected = false
        panel.think.level1Layout.isSelected = false
        panel.think.level2Layout.isSelected = false
        when (progress) {
            0 -> {
                panel.think.level0Layout.isSelected = true
                // Analytics are written only when the user drags the bar, not when setProgress is
                // called from code.
                if (fromUser) AnalyticsDispatcher.write(
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 59)
                )
            }

            1 -> {
                panel.think.level1Layout.isSelected = true
                if (fromUser) AnalyticsDispatcher.write(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 193))
            }

            2 -> {
                panel.think.level2Layout.isSelected = true
                if (fromUser) AnalyticsDispatcher.write(
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 76)
                )
            }
        }
        // Runs on every change, including changes not made by the user; for example, progress 1
        // selects level1Layout and then applies level 1.
        panel.applyScaleLevel(progress)
    }

    /**
     * Touch start and stop need no handling, because only progress changes matter here.
     */
    override fun onStartTrackingTouch(bar: SeekBar?) {
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
    }
}
