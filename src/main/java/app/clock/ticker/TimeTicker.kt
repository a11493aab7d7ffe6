/*
 * Keeps observable time, date and day strings plus a shared Calendar current with the system
 * clock. Construction runs refresh() once and then call(), which registers a broadcast receiver
 * for two decoded intent actions. The receiver calls refresh() for the actions it matches, and
 * refresh() updates the single Calendar in place and republishes it along with the three formatted
 * strings. unregister() removes the receiver, and the AtomicBoolean keeps registration and removal
 * paired.
 */
package app.clock.ticker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.component.BaseComponent
import app.logging.AppLog
import app.router2.Callback2
import app.crypto.StringCipher as StringDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import app.crypto.StringCipher
import core.observable.ObservableData

class TimeTicker : BaseComponent(), Callback2 {
    class Formats {
        /**
         * Each pattern is mutable and is read again on every refresh(), so a change takes effect
         * at the next refresh.
         */
        var timeFormat = StringCipher.decode(byteArrayOf(), 27)
        var dateFormat = StringCipher.decode(byteArrayOf(), 60)
        var dayFormat = StringDecoder.decode(byteArrayOf(), 176)
    }

    val logger = AppLog.channel(StringCipher.decode(byteArrayOf(), 211))

    val formats: Formats = Formats()

    val timeText: ObservableData<CharSequence?> = ObservableData()
    val dateText: ObservableData<CharSequence?> = ObservableData()
    val dayText: ObservableData<CharSequence?> = ObservableData()
    val calendarData = ObservableData<Calendar>()

    /**
     * One instance is reused for every refresh; the first access also posts it to calendarData
     * once.
     */
    val calendar: Calendar by lazy {
        Calendar.getInstance().also {
            calendarData.postValue(it)
        }
    }

    /**
     * True while the receiver is registered.
     */
    val registered = AtomicBoolean()

    override fun call() {
        // Only the false-to-true transition registers, so repeated call() invocations never
        // register the receiver twice.
        if (registered.compareAndSet(false, true)) {
            app.registerReceiver(
                timeReceiver,
                IntentFilter().apply {
                    addAction(StringCipher.decode(byteArrayOf(), 147))
                    addAction(StringDecoder.decode(byteArrayOf(), 138))
                },
            )

            logger.log(StringDecoder.decode(byteArrayOf(), 237))
        }
    }

    override fun unregister() {
        // Skips unregisterReceiver when nothing is registered, which would otherwise throw.
        if (registered.compareAndSet(true, false)) {
            app.unregisterReceiver(timeReceiver)

            logger.log(StringCipher.decode(byteArrayOf(), 147))
        }
    }

    val timeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // Actions not listed are ignored.
            when (intent.action) {
                StringCipher.decode(byteArrayOf(), 138),
                StringCipher.decode(byteArrayOf(), 59),
                -> refresh()
            }
        }
    }

    // Runs after the receiver and the flag above exist.
    init {
        refresh()
        call()
    }

    fun refresh() {
        // Observers of calendarData receive the same mutated object each time, not a copy.
        calendar.timeInMillis = System.currentTimeMillis()
        calendarData.setValue(calendar)
        timeText.setValue(DateFormat.format(formats.timeFormat, calendar))
        dateText.setValue(DateFormat.format(formats.dateFormat, calendar))
        dayText.setValue(DateFormat.format(formats.dayFormat, calendar))
    }
}
