package app.context

import android.content.Context

/** The application context, under the name the speed widget's provider imports. */
val appContext: Context get() = app.util3.getAppContext()
