package app.scenes.cooldown

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.NamedGroup
import app.model.PendingAction
import app.process.ProcessUtils
import app.util.coroutine.CoroutineUtils
import app.util3.getAppContext

/**
 * The cooling page's work: [progress] is the battery's temperature (whole degrees Celsius, from the system's
 * battery broadcast); the task list stops the background processes of the user's apps (ProcessUtils, which asks
 * for the activity service by a hidden name) and reads the temperature again.
 */
class CoolDownViewModel : ViewModel() {

    val progress = MutableLiveData<Int>()

    private val tasks: NamedGroup by lazy {
        NamedGroup(
            "Cooling down", "", listOf(
                PendingAction("Stopping background apps") { stopBackgroundApps(); CoroutineUtils.getThread(700L); true },
                PendingAction("Cooling the battery") { CoroutineUtils.getThread(700L); readTemperature(); true }
            )
        )
    }

    /** The cooling steps (the same list each time), after reading the temperature. */
    fun getTaskData(): NamedGroup {
        readTemperature()
        return tasks
    }

    fun readTemperature() {
        val battery = getAppContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val tenths = battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1
        if (tenths >= 0) progress.postValue(tenths / 10)
    }

    /** Stops the background processes of the user's apps, as the other scenes do; answers how many packages. */
    fun stopBackgroundApps(): Int = ProcessUtils.killBackgroundApps()
}

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CoolDownViewModel() as T
}
