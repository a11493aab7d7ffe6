/*
 * Shows an ad dialog for a placement. When AppProxy's isStartLrAllowed is true, the callback
 * receives CLOSE at once and no dialog is created.
 */
package app.ad.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.fragment.app.FragmentManager
import app.diagnostics.util.AppProxy
import app.download.model.Callback2
import app.crypto.StringCipher

object AdDialogLauncher {
    fun showDialog(placementId: String, manager: FragmentManager, preload: Boolean = true, callback: Callback2<AdStatus?>) {
        if (AppProxy.getInstance().isStartLrAllowed) {
            callback.accept(AdStatus.CLOSE)
            return
        }
        // preload is passed both as the second and as the fourth AdParams argument, with false in
        // between.
        val params = AdDialogFragment.AdParams(placementId, preload, false, preload)
        val dialog = AdDialogFragment.factory.create(params, AdDialogFragment.AdResultCallback(callback))
        val decode = StringCipher.decode("".toByteArray(), 188)
        // The fragment tag ends with the placement id, so each placement gets its own tag.
        dialog.show(manager, decode + params.placementId)
    }

}
