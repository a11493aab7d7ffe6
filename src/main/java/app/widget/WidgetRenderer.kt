/*
 * Builds the widget's remote views: a label and formatted byte count for down, a progress bar
 * scaled against the largest value stored so far, and two buttons that send broadcasts to
 * SceneActionReceiver. buildBroadcastIntent supplies the click intents. createWidgetViews returns
 * null if any step throws.
 */
package app.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.device.TrafficMonitor
import app.device.storage.KvStore
import app.receiver.SceneActionReceiver
import cn.umvandroiduq.ptctsalloy.R

object WidgetRenderer {
    init {
        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 73)
    }

    fun buildBroadcastIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, SceneActionReceiver::class.java)
        // Both buttons use request code 0, but their different actions keep their PendingIntents
        // separate.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun createWidgetViews(context: Context, down: Long): RemoteViews? {
        return try {
            val packageName = context.packageName
            val remoteViews = RemoteViews(packageName, R.layout.zm9)
            val trafficSay = TrafficMonitor
            remoteViews.setTextViewText(R.id.d09, trafficSay.sizeLabel(down) + " " + trafficSay.formatBytes(down))
            val store = KvStore.provider().storage
            val decodeLong = store.decodeLong(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 79), 0x0L)
            // The bar's full scale is the larger of the stored peak and the current value.
            val max = Math.max(decodeLong, down)
            // Remember the highest value seen so far as the progress bar's full scale
            if (down >= decodeLong) {
                store.encode(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 38), max)
            }
            // For example, down 50 against a peak of 200 gives 25, and a new peak fills the bar to
            // 100. When both are zero, 0/0 is NaN, and toInt turns that into 0.
            remoteViews.setProgressBar(R.id.gnv, 100, (down * 1.0f / max * 100f).toInt(), false)
            remoteViews.setOnClickPendingIntent(R.id.u_h, buildBroadcastIntent(context, SceneActionReceiver.sceneAction))
            remoteViews.setOnClickPendingIntent(R.id.x8s, buildBroadcastIntent(context, SceneActionReceiver.foregroundAction))
            remoteViews
        } catch (th: Exception) {
            // The exception is logged, and the caller gets null instead of views.
            th.printStackTrace()
            null
        }
    }
}
