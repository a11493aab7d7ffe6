package app.cleanup.point

import android.content.Context
import app.navigation.proxy.NavigationProxy
import app.ui.toast.Toaster
import com.vellafen.module.cleanup.ui.point.PointFragment

/** The page that the suggestion list's click listener works for. */
class ToolsFragmentHost(val fragment: PointFragment)

/** The toast under the form the permission's answer calls it by. */
val Toaster.instance: Toaster get() = this

/** The fix that opens the registered navigator on the context (its name is hidden, so none is found here). */
fun NavigationProxy.open(context: Context) = init(context)
