package app.dialog.listener

import ad.mediation.config.AdSlotConfig

/** The extra data of the ad slot whose event last reached a dialog's listener (DialogEventConsumer keeps it). */
object DialogEventStore {
    @JvmStatic
    var lastData: HashMap<String, String>? = null
}

/** An ad slot's extra data, as the dialogs' event consumer reads it. */
val AdSlotConfig.payload: HashMap<String, String>? get() = extras
