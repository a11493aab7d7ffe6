package app.storage

import android.app.Application
import android.content.Context

/**
 * Holds the global [Application] instance.
 */
object AppContext {
    lateinit var application: Application

    val context: Context
        get() = application
}
