package app.scenes.base.util

/** The app's resources, as the scenes' rows read them. */
fun getResources2() = app.clean.common.res.getResources2()
