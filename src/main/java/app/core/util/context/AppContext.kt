package app.core.util.context

import android.content.Context

/** The application context, under the name the connection reader uses. */
val appContext: Context get() = app.util3.getAppContext()
