/*
 * Forwards each content change notification to the listener, passing only the selfChange flag.
 */
package app.changebg.vm

import android.database.ContentObserver
import android.os.Handler

class MediaChangeObserver(val listener: (Boolean) -> Unit, handler: Handler?) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        listener.invoke(selfChange)
    }

}
