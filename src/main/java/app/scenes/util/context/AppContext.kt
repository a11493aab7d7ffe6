package app.scenes.util.context

/** The application context, as the memory widget imports it. */
fun getAppContext() = app.util3.getAppContext()
