/*
 * Handles a view click by recording an entry in the store, then either opening the gallery dialog
 * or showing a toast, depending on the running app's package name.
 */
package app.changebackground.ui

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.AppProxy
import app.module.base.changebackground.view.GalleryDialogCallback
import app.camera.store.StoreProviderKt
import app.ui.feedback.ToastHelper

internal class ViewClickHandler(private val activity: BackgroundEditActivity) :
    (View) -> Unit {

    override fun invoke(view: View) {
        // The recorded value is a fixed string with the app's package name appended.
        StoreProviderKt
            .getStore()
            .record(
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(
                    byteArrayOf(),
                    204
                ) + AppProxy.instance.packageName
            )
        // Only when the package name equals the expected value is an analytics event logged and
        // the dialog shown under a tag; any other package gets only a toast.
        if (AppProxy.instance.packageName == oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 21)) {
            AnalyticsDispatcher.Logger.onEvent(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 211))
            GalleryDialogCallback()
                .showDialog(
                    activity.supportFragmentManager,
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 5)
                )
        } else {
            ToastHelper.showToast(
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 51)
            )
        }
    }
}
