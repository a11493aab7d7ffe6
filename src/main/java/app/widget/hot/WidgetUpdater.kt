/*
 * Refreshes every placed instance of HotWidgetProvider through AppWidgetManager. It can replace
 * their views or ask the collection bound to hot_list to reload. Each public method returns false
 * below Android O or when a manager call throws, printing the stack trace instead of passing the
 * exception on. update and notifyHotListChanged take the context from AppContext, while
 * hasHotWidgets uses the one the caller gives.
 */
package app.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.news.appwidget.hot.view.HotAppWidgetViews
import app.storage.AppContext
import cn.umvandroiduq.ptctsalloy.R.id as ResIds
import app.crypto.StringCipher as StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/**
 * WidgetUpdater 类[更新热点小部件]
 *
 */
object WidgetUpdater {
    init {
        StringDecoder.decode(byteArrayOf(), 13) // 加载时解码一次字符串，结果不使用
    }

    /**
     * 获取小部件管理器
     */
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // Looking up a system service by class needs API 23, and every caller here first checks
        // for Android O.
        return context.getSystemService(AppWidgetManager::class.java)
    }

    /**
     * 更新小部件
     */
    fun update(): Boolean {
        // Below Android O this returns false without touching the widget manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            val context = AppContext.context
            val appWidgetManager = getAppWidgetManager(context)
            val ids: IntArray? =
                appWidgetManager.getAppWidgetIds(ComponentName(context, HotWidgetProvider::class.java))
            if (ids != null) {
                for (id in ids) {
                    // A fresh HotAppWidgetViews is built and filled for each widget id, so no view
                    // object is shared between widgets.
                    val view = HotAppWidgetViews()
                    view.update()
                    appWidgetManager.updateAppWidget(id, view)
                }
            }
            // Also returns true when no widgets are placed, since a null or empty id array skips
            // the loop.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // If an exception hits partway through the loop, widgets handled before it keep their
            // new views but the result is false.
            false
        }
    }

    /**
     * 检查是否有小部件
     */
    fun hasHotWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val appWidgetManager = getAppWidgetManager(context)
        val name = ComponentName(
            context,
            HotWidgetProvider::class.java
        )
        return try {
            // A null id array yields false through the == true comparison; two placed widgets, for
            // example, give true.
            appWidgetManager.getAppWidgetIds(name)?.isNotEmpty() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 通知热门列表改变
     */
    fun notifyHotListChanged(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            val context = AppContext.context
            val appWidgetManager = getAppWidgetManager(context)
            val ids: IntArray? =
                appWidgetManager.getAppWidgetIds(ComponentName(context, HotWidgetProvider::class.java))
            if (ids != null) {
                for (id in ids) {
                    // update replaces the views, and this call makes each widget's hot_list
                    // collection fetch its items again.
                    appWidgetManager.notifyAppWidgetViewDataChanged(id, ResIds.hot_list)
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
