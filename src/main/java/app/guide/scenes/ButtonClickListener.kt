/*
 * Handles a tap on the guide's main action button: it reports a positive result to the fragment's
 * one-shot callback, tells the router the action was taken, and sends a click event carrying the
 * scene's extras plus one added entry.
 */
package app.guide.scenes

import android.view.View
import app.crypto.StringCipher
import app.diagnostics.util.ClickCallback
import app.crypto.StringCipher as StringDecoder

class ButtonClickListener(val fragment: GuideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.callback2?.onResult(fragment, true, 1)
        // Clearing the callback makes it fire at most once, even if the button is tapped again.
        fragment.callback2 = null
        fragment.viewModel.getRouter().onActionClicked()

        // The extras are copied into a new mutable map, so adding the entry leaves the view
        // model's own extras unchanged.
        val parameters = fragment.viewModel.getExtras().toMutableMap()
        parameters[StringDecoder.decode(byteArrayOf(), 46)] = StringCipher.decode(byteArrayOf(), 32)
        // The name bytes are chained with XOR; undo it from the last byte down
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        // The first byte has no byte before it, so it is XORed with a fixed key instead.
        bytes[0] = (73 xor bytes[0].toInt()).toByte()
        ClickCallback.report(String(bytes, Charsets.UTF_8), parameters)
    }

}
