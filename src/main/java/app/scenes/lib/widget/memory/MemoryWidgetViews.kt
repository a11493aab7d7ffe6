/*
 * Builds the RemoteViews for the memory widget. It shows the percentage as text followed by a
 * fixed suffix, picks a ring icon by 10-point bands, and attaches a tap action on the root view
 * that broadcasts to SceneActionReceiver. The click Intent is created once and kept in clickIntent
 * for later builds. Any exception during the build is printed, and the call returns null instead
 * of views.
 */
package app.scenes.lib.widget.memory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.scenes.lib.AppContainer
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import app.receiver.SceneActionReceiver

object MemoryWidgetViews {
    /**
     * Created on the first build and reused afterwards. A non-null value is never rebuilt, so
     * whatever is stored here is what later taps broadcast.
     */
    @JvmField
    var clickIntent: Intent? = null

    init {
        // Decodes a string at class load; the result is not kept
        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 41)
    }

    @JvmStatic
    fun buildViews(context: Context, percent: Long) = try {
        RemoteViews(context.packageName, AppContainer.scenes_widget_speed).also {
            it.setTextViewText(ResourceIds.percent, percent.toString() + oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 36))
            // One ring icon per 10% step; values outside 0..100 fall back to scenes_cir_1
            it.setImageViewResource(ResourceIds.percent_icon, when(percent) {
                // For example, 5 falls in 1..9 and shows scenes_cir_2, 45 falls in 40..49 and
                // shows scenes_cir_6, and only exactly 100 shows scenes_cir_12.
                0L -> AppResources.scenes_cir_1
                in 1L..9L -> AppResources.scenes_cir_2
                in 10L..19L -> AppResources.scenes_cir_3
                in 20L..29L -> AppResources.scenes_cir_4
                in 30L..39 -> AppResources.scenes_cir_5
                in 40L..49L -> AppResources.scenes_cir_6
                in 50L..59L -> AppResources.scenes_cir_7
                in 60L..69L -> AppResources.scenes_cir_8
                in 70L..79L -> AppResources.scenes_cir_9
                in 80L..89L -> AppResources.scenes_cir_10
                in 90L..99L -> AppResources.scenes_cir_11
                100L -> AppResources.scenes_cir_12
                else -> AppResources.scenes_cir_1
            })
            val resourceId = ResourceIds.rootView
            if (clickIntent == null) clickIntent = Intent(SceneActionReceiver.dataAction).setClass(context, SceneActionReceiver::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every build resolve to the same
            // PendingIntent, which is updated in place rather than added as a new one.
            it.setOnClickPendingIntent(resourceId, PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The result type is therefore nullable, and callers receive null whenever the build
        // fails.
        null
    }
}
