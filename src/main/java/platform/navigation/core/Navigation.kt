package platform.navigation.core

import android.content.Context
import android.content.Intent

/** Starts pages from a context that may be no activity (as a new task then). */
class Navigation private constructor(private val context: Context) {
    fun startActivity(intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        fun from(context: Context) = Navigation(context)
    }
}
