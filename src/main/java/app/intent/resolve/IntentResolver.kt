package app.intent.resolve

import android.content.Context
import android.content.Intent

/** Where a launch goes on to (app.router.ActivityRouter opens the main screen). */
interface IntentResolver {
    /** Opens the screen for [intent]; 0 when it did. */
    fun resolve(context: Context, intent: Intent?): Int

    /** The router's fallback answer for [intent] (0 or 1). */
    fun resolveFallback(context: Context, intent: Intent?): Int
}
