package app.camera.permission

import android.database.ContentObserver
import android.os.Handler

/**
 * Passes content change notifications on to a callback.
 *
 * @param picChangeBridge callback invoked with the selfChange flag of each change.
 */
class ChangeObserver(
    val picChangeBridge: (Boolean) -> Unit,
    handler: Handler,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        picChangeBridge(selfChange)
    }
}
