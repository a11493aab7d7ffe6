/*
 * Shows a message on the fragment from the main dispatcher, then waits one second on the caller's
 * context before returning.
 */
package com.vellafen.module.cyleLor

import app.clean.listeners.ImageCleanFragment
import app.crypto.StringCipher as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DeleteWaitCoroutine(
    private val cleanView: ImageCleanFragment
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            cleanView.showMessage(ByteStringDecoder.decode(byteArrayOf(), 156))
        }
        delay(1000)
    }
}
