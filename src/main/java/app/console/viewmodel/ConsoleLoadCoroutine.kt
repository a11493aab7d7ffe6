/*
 * Loads the shared PerfPanel instance with the flag true, then shows a decoded message to the view
 * model's message target.
 */
package app.console.viewmodel

import com.app.feature.home.perf.panel.PerfPanel
import com.lib.common.base.util.ext.showMessage
import app.crypto.StringCipher as TextDecoder

suspend fun loadConsole(viewModel: ConsoleViewModel) {
    val perfPanel = PerfPanel.getInstance()
    perfPanel.load(true)
    showMessage(viewModel.messageTarget(), TextDecoder.decode(byteArrayOf(), 100))
}
