package app.ui.binding2

import android.app.Activity
import app.ads.model.AdPlacement

typealias BaseBindingFragment = com.common.library.mvvm.base.BaseBindingFragment

/** Hands on the activity that a page's parts are made for. */
class ActivityProvider(private val activity: Activity) : javax.inject.Provider<Activity> {
    override fun get(): Activity = activity
}

/** Puts an ad row of [placementId] after every [interval] rows of a list (none while the ad point is not named). */
open class TypeLinker(val channel: String, val placementId: String, val interval: Int) {
    fun link(rows: List<Any>): List<Any> {
        if (placementId.isEmpty()) return rows
        val linked = ArrayList<Any>(rows.size + rows.size / interval)
        rows.forEachIndexed { index, row ->
            linked.add(row)
            if ((index + 1) % interval == 0) linked.add(AdPlacement(placementId, null))
        }
        return linked
    }

    companion object {
        const val AD_INTERVAL = 5
    }
}
