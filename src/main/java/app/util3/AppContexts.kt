package app.util3

import android.content.Context
import app.storage.AppContext

/** The application's context. */
fun getAppContext(): Context = AppContext.context
