/*
 * Keeps time listeners by id in a concurrent map; each registration replaces any listener with
 * that id and schedules the online time work.
 */
package app.timesync

import app.di.mmkv.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object ListenerRegistry {
    val listeners = ConcurrentHashMap<String, TimeListener>()

    fun register(id: String, listener: TimeListener) {
        listeners[id] = listener
        OnlineTimeWork.SCHEDULER.schedule(AppComponentHolder.baseAppComponent.context(), 0L)
    }

}
