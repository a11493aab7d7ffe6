/*
 * Keeps the current Model and Source in one shared object and writes them to logs. selectSource
 * logs a decoded prefix plus the source's desp through a logger tagged with this object's simple
 * name, then passes the source to the callback. reportState chooses messages by the enum ordinals
 * of model and then source, and sends them to AnalyticsDispatcher. setModel changes what the next
 * reportState call reports.
 */
package app.ui.feedback

import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger
import app.diagnostics.util.AnalyticsDispatcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import app.crypto.StringCipher as StringDecoder

object ConsoleListFragment {
    /**
     * Starts as SUSPENSE; the private setter means only code inside this object can reassign it.
     */
    var source = Source.SUSPENSE
        private set
    internal var model = Model.LOTTERY

    /**
     * The callback runs right away, on the caller's thread, after the log line, and gets whatever
     * source holds at that moment.
     */
    fun selectSource(callback: (Source) -> Unit) {
        val logger = AdEventLogger.getLogger(ConsoleListFragment::class.java.simpleName)
        val message = StringDecoder.decode(byteArrayOf(), 210) + source.desp
        logger.log(message)
        callback.invoke(source)
    }


    // Branches on the enum ordinals of the current model and source.
    fun reportState() {
        // The branches depend on the order in which the enum entries are declared, so reordering
        // Model or Source changes which messages are sent. For example, a model at ordinal 2 with
        // a source at ordinal 6 logs the model-2 header and then the source-6 message. Ordinal 0
        // and any ordinal above 3 log nothing.
        when (model.ordinal) {
            1 -> {
                val dispatcher = AnalyticsDispatcher
                dispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 238))
                when (source.ordinal) {
                    1 -> dispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 53))
                    6 -> dispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 165))
                    7 -> dispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 130))
                    8 -> dispatcher.log(StringDecoder.decode(byteArrayOf(), 171))
                    9 -> {
                        // Inline XOR-chained string
                        val bytes = byteArrayOf()
                        // The loop runs from the end toward the start, so bytes[i - 1] still holds
                        // its stored value when bytes[i] is XORed with it. For [a, b, c] with key
                        // K the result is [a^K, a^b, b^c].
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 251).toByte()
                        dispatcher.log(String(bytes, Charsets.UTF_8))
                    }

                    else -> null
                }
            }

            2 -> {
                val dispatcher = AnalyticsDispatcher
                dispatcher.log(StringDecoder.decode(byteArrayOf(), 39))
                when (source.ordinal) {
                    1 -> dispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 177))
                    6 -> dispatcher.log(StringDecoder.decode(byteArrayOf(), 34))
                    // Unlike model ordinal 1, there is no case for source ordinal 7 here.
                    8 -> dispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 113))
                    9 -> {
                        // Inline XOR-chained string
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 19).toByte()
                        dispatcher.log(String(bytes, Charsets.UTF_8))
                    }

                    else ->
                        null
                }
            }

            // Model ordinal 3 sends no header and only logs for source ordinal 9.
            3 -> {
                if (source.ordinal == 9) {
                    val dispatcher = AnalyticsDispatcher
                    // Inline XOR-chained string
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 23).toByte()
                    dispatcher.log(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

    fun setModel(model: Model) {
        this.model = model
    }
}
