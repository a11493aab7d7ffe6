/*
 * When invoked, logs one decoded message through AnalyticsDispatcher, then reports a second
 * decoded message through EventReporter; it takes no input.
 */
package app.camera.ui.pager

import app.diagnostics.util.AnalyticsDispatcher
import app.camera.feature.data.report.EventReporter
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

object InitAction : () -> Unit {
    override fun invoke() {
        val dispatcher = AnalyticsDispatcher
        dispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 151))
        EventReporter.report(StringCipher.decrypt(byteArrayOf(), 206))
}}
