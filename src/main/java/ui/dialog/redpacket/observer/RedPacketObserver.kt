/*
 * When invoked with a TaskLiveData, observes it for the dialog's view lifecycle via an
 * ObserverAdapter around this object.
 */
package ui.dialog.redpacket.observer

import base.task.TaskLiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketObserver(@JvmField val dialog: RedPacketDialog) : (TaskLiveData) -> Unit {
    override fun invoke(data: TaskLiveData) {
        data.observe(dialog.viewLifecycleOwner, ObserverAdapter(this))
    }
}
