package sdk.vi.core.time.server

import android.content.Context
import app.di.mmkv.AppComponentHolder

/** The server time the app has saved (app.timesync's first network time) and the context its work runs in. */
object ServerTime {
    val CONTEXT: Context get() = AppComponentHolder.baseAppComponent.application

    fun getServerTimeSP(): ServerTimeSP = ServerTimeSP

    object ServerTimeSP {
        /** The saved server time in milliseconds, 0 before one was fetched. */
        fun getSavedTimestamp(): Long = app.timesync.TimeStore.getCachedTime()
    }
}
