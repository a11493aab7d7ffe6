package app.battery.monitor

import android.content.Context
import app.ad.dialog.AdManager
import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** AdLauncher.startAdDefault for a callback that takes any value (BackgroundWatcher's status handler). */
internal fun AdManager.startAdDefault(context: Context, placementId: String, callback: Callback2<Any?>): Boolean =
    startAdDefault(context, placementId, Callback2<AdStatus?> { callback.accept(it) })
