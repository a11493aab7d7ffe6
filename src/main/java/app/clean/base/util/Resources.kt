package app.clean.base.util

/** The app's resources, as the junk group view asks for them. */
fun getResources2() = app.clean.common.res.getResources2()
