package app.gallery.base.util

/** The app's resources, under the names the recycle bin reads them by. */
typealias ResourceUtils = com.cleaner.base.util.ResourceUtils

fun getResources2(): android.content.res.Resources = ResourceUtils.getResources()
