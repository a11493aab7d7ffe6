package com.app.sceneslib.ui.scenes.model.tools.newtools.data.notify

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.util3.getAppContext

/**
 * The apps whose notifications the notification cleaner takes: every app with a launcher page, each on unless the
 * user turned it off (kept in the app's preferences).
 */
object NotifyModel {

    class AppItem(val packageName: String, val name: String, val icon: Drawable?, var taken: Boolean)

    val appList = MutableLiveData<List<AppItem>>()

    private fun prefs(context: Context) = context.getSharedPreferences(NotifyModel::class.java.name, Context.MODE_PRIVATE)

    fun isTaken(context: Context, packageName: String) = !prefs(context).getBoolean(packageName, false)

    fun setTaken(context: Context, packageName: String, taken: Boolean) {
        prefs(context).edit().putBoolean(packageName, !taken).apply()
    }

    /** Lists the launcher apps (this one left out) with their switches, sorted by name. */
    fun loadPackInfos() {
        val context = getAppContext()
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .filter { it.packageName != context.packageName }
            .map { AppItem(it.packageName, pm.getApplicationLabel(it).toString(), it.loadIcon(pm), isTaken(context, it.packageName)) }
            .sortedBy { it.name }
        appList.postValue(apps)
    }
}
