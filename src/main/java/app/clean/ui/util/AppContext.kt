package app.clean.ui.util

/** The application context, as the scenes pages import it. */
fun getAppContext() = app.util3.getAppContext()
