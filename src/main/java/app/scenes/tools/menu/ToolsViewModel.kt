/*
 * Backs a tools menu: on construction it loads tool items from the repository, sets each item's
 * flags from its type, and publishes the list through an observable. A click on a tool first sends
 * an analytics event carrying a parameter chosen by the tool's type code. It then runs that code's
 * action: toggling the flashlight, or reading one permission or device state from a newly created
 * launcher and logging it. Failures in the overlay, notification and flashlight actions, and any
 * unknown type code, show a failure dialog.
 */
package app.scenes.tools.menu

import android.content.Context
import app.diagnostics.util.AnalyticsDispatcher
import app.dialog.FailureDialog
import app.scene.launcher.LauncherHub
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.tools.data.model.ToolItem
import app.tools.data.model.ToolList
import app.tools.data.source.ToolDataSource
import app.torch.Flashlight
import app.ui.databinding.base.ViewModelHolder
import app.util2.Logger
import app.util2.launchInScope
import app.crypto.StringCipher
import core.observable.ObservableData

class ToolsViewModel(val repository: ToolDataSource) : ViewModelHolder() {

    /**
     * Set only by the coroutine started in init, with the list built by loadToolsData.
     */
    val tools = ObservableData<ToolList>()

    init {
        launchInScope { tools.setValue(loadToolsData()) }
    }

    /**
     * Overwrites the flags of every item returned by getTools with the value iconForType gives for
     * that item's type, then wraps the list in a ToolList.
     */
    suspend fun loadToolsData(): ToolList {
        val list = repository.getTools()
        list.forEach { it.flags = repository.iconForType(it.type) }
        return ToolList(list)
    }

    fun handleToolClick(context: Context, toolItem: ToolItem) {
        // Each known type code from 111 to 811 has its own decoded parameter; any other code falls
        // to else, so an unknown tool still sends an event.
        val param = when (toolItem.type) {
            111 -> ByteStringDecoder.decode(byteArrayOf(), 127)
            211 -> StringCipher.decode(byteArrayOf(), 226)
            311 -> ByteStringDecoder.decode(byteArrayOf(), 170)
            411 -> StringCipher.decode(byteArrayOf(), 113)
            511 -> ByteStringDecoder.decode(byteArrayOf(), 225)
            611 -> ByteStringDecoder.decode(byteArrayOf(), 58)
            711 -> ByteStringDecoder.decode(byteArrayOf(), 170)
            811 -> StringCipher.decode(byteArrayOf(), 72)
            else -> StringCipher.decode(byteArrayOf(), 61)
        }

        // The parameter seeds the map and is also stored under a second decoded key before
        // dispatch; the map is cleared right afterwards, so any later use of it sees it empty.
        with(ViewHelper.buildCacheMap(byteArrayOf(), 117, param)) {
            put(ByteStringDecoder.decode(byteArrayOf(), 204), param)
            AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 214), this)
            clear()
        }

        // Type codes match the ones above; for an unrecognised code the event has already been
        // sent before the failure dialog appears.
        when (toolItem.type) {
            // Only the 111, 211 and 511 branches catch exceptions; an exception thrown by a status
            // check in the other branches reaches the caller.
            111 -> try {
                logOverlayStatus(context)
            } catch (e: Exception) {
                e.printStackTrace()
                FailureDialog.showFailureDialog(context)
            }
            211 -> try {
                logNotificationStatus(context)
            } catch (e: Exception) {
                e.printStackTrace()
                FailureDialog.showFailureDialog(context)
            }
            // Each status branch creates a fresh launcher per click and logs the boolean result
            // appended to a decoded prefix.
            311 -> {
                val isWifiEnabled =
                    LauncherHub.createLauncher().getPermissions().isWifiEnabled(context)
                Logger.log(
                    StringCipher.decode(byteArrayOf(), 224),
                    ByteStringDecoder.decode(byteArrayOf(), 7) + isWifiEnabled
                )
            }
            411 -> {
                val isExternalStorageEnabled =
                    LauncherHub.createLauncher().getPermissions().isStorageGranted(context)
                Logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 25),
                    StringCipher.decode(byteArrayOf(), 79) + isExternalStorageEnabled
                )
            }
            // Whether to turn the torch on or off depends on torchEnabled as read before the call;
            // if either call throws, only the dialog is shown.
            511 -> if (!Flashlight.torchEnabled) {
                try {
                    Flashlight.turnOn()
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            } else {
                try {
                    Flashlight.turnOff()
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }
            611 -> {
                val isCameraEnabled =
                    LauncherHub.createLauncher().getPermissions().isCameraAvailable(context)
                Logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 250),
                    StringCipher.decode(byteArrayOf(), 88) + isCameraEnabled
                )
            }
            711 -> {
                val isBatterySaverEnabled =
                    LauncherHub.createLauncher().getPermissions().isBatterySaverOn(context)
                Logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 56),
                    StringCipher.decode(byteArrayOf(), 252) + isBatterySaverEnabled
                )
            }
            811 -> {
                val isAccessibilityEnabled =
                    LauncherHub.createLauncher().getPermissions().isAccessibilityEnabled(context)
                Logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 31),
                    ByteStringDecoder.decode(byteArrayOf(), 66) + isAccessibilityEnabled
                )
            }
            else -> FailureDialog.showFailureDialog(context)
        }
    }

    /**
     * Called from the 111 branch inside its try, so exceptions here become a failure dialog there.
     */
    fun logOverlayStatus(context: Context) {
        val isOverlayEnabled =
            LauncherHub.createLauncher().getPermissions().isOverlayEnabled(context)
        Logger.log(
            ByteStringDecoder.decode(byteArrayOf(), 119),
            ByteStringDecoder.decode(byteArrayOf(), 123) + isOverlayEnabled
        )
    }

    /**
     * Called from the 211 branch inside its try, with the same failure handling.
     */
    fun logNotificationStatus(context: Context) {
        val isNotificationEnabled =
            LauncherHub.createLauncher().getPermissions().isNotificationEnabled(context)
        Logger.log(
            ByteStringDecoder.decode(byteArrayOf(), 239),
            StringCipher.decode(byteArrayOf(), 9) + isNotificationEnabled
        )
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringCipher.decode(byteArrayOf(), 196)
        }
    }

}
