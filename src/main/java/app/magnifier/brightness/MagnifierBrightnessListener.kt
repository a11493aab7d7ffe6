/*
 * Stores a requested brightness level on the magnifier fragment and applies it to the hosting
 * activity's window. It first reads a system setting. If that read fails, the value counts as not
 * automatic. If the setting equals 1, a second setting is written as 0 before the window changes.
 * The level is then clamped and converted to the window's fractional brightness.
 */
package app.magnifier.brightness

import android.provider.Settings
import app.scenes.lib.model.tools.newtools.ui.feature.screens.widget.brightness.BrightnessSetter
import app.crypto.StringCipher
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import app.crypto.StringCipher as StringDecoder

class MagnifierBrightnessListener(
    private val fragment: MagnifierFragment
) : BrightnessSetter {

    override fun setBrightness(value: Int) {
        fragment.brightness = value
        val activity = fragment.requireActivity()
        val isAutoBrightness = try {
            val mode = Settings.System.getInt(
                activity.contentResolver,
                StringCipher.decrypt(byteArrayOf(), 155)
            )
            mode == 1
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
        if (isAutoBrightness) {
            Settings.System.putInt(
                activity.contentResolver,
                StringDecoder.decode(byteArrayOf(), 153),
                0
            )
        }
        val window = activity.window
        val params = window.attributes
        // Clamping keeps the result within 1/255..1. For example, 300 becomes 255 and gives 1.0,
        // while 0 or any negative becomes 1, so brightness never reaches zero.
        val clamped = when {
            value > 255 -> 255
            value < 1 -> 1
            else -> value
        }
        // Maps the 1..255 level onto the window's 0..1 brightness range
        params.screenBrightness = clamped * 0.003921569f
        // Assigning the attributes back is what applies the changed brightness to the window.
        activity.window.attributes = params
    }
}
