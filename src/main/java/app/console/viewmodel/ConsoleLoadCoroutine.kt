package app.console.viewmodel

import com.app.feature.home.perf.panel.PerfPanel
import com.lib.common.base.util.ext.showMessage
import com.tools.text.codec.impl.TextDecoder

suspend fun loadConsole(viewModel: ConsoleViewModel) {
    val perfPanel = PerfPanel.getInstance()
    perfPanel.load(true)
    showMessage(viewModel.messageTarget(), TextDecoder.decode(byteArrayOf(), 100))
}
