/*
 * Forwards each content change notification to the callback, dispatched on the supplied Handler.
 */
package com.valtelor.app.bg.ui.observer

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(private val callback: (Boolean) -> Unit, sb: Handler) :
    ContentObserver(sb) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
