/*
 * Receives the input method's result on the given handler and toggles the soft keyboard when the
 * result says it is hidden.
 */
package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.crypto.StringCipher as ByteStringDecoder

class KeyboardToggleReceiver(handler: Handler) : ResultReceiver(handler) {
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Shown or unchanged-shown results are ignored.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val imm =
                AppContext.application.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 85)) as InputMethodManager
            imm.toggleSoftInput(0, 0)
        }
    }
}
