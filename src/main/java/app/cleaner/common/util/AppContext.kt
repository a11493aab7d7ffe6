package app.cleaner.common.util

import android.content.Context

/** The application context, under the name the app manager's list imports. */
fun getAppContext(): Context = app.util3.getAppContext()
