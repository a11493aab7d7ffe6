package app.scenes.security

import android.app.KeyguardManager
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.NamedGroup
import app.model.PendingAction
import app.util3.getAppContext

/**
 * The security check's work: each step reads one of the device's settings and counts a risk where it is unsafe
 * (no screen lock, developer options on, USB debugging on); [progress] is the percent of the steps done and
 * [riskCount] the risks found so far.
 */
class SecurityCheckViewModel : ViewModel() {

    val progress = MutableLiveData<Float>()

    val riskCount = MutableLiveData<Int>()

    private val checks: List<Pair<String, (Context) -> Boolean>> = listOf(
        "Screen lock" to { context -> !(context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure },
        "Developer options" to { context -> Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0 },
        "USB debugging" to { context -> Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0 }
    )

    /** The check steps, counting from nothing again. */
    fun prepareTasks(): NamedGroup {
        var risks = 0
        var done = 0
        riskCount.value = 0
        progress.value = 0f
        return NamedGroup("Security check", "", checks.map { (name, unsafe) ->
            PendingAction(name) {
                if (unsafe(getAppContext())) riskCount.postValue(++risks)
                progress.postValue(++done * 100f / checks.size)
                true
            }
        })
    }
}

class SecurityCheckViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SecurityCheckViewModel() as T
}
