package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

/** What the app's feature component hands out for opening a link: the handler that opens an intent. */
interface RequestCodeProvider {
    fun get(): IntentOpener
}

/** Opens an intent (a link given as its data) from a context. */
fun interface IntentOpener {
    fun ConfinementHandler(context: Context, intent: Intent)
}

/** The feature component's opener: starts the intent's page, as a new task when the context is no activity. */
object FeatureComponent : RequestCodeProvider {
    override fun get() = IntentOpener { context, intent ->
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
