package app.clean.common.res

import android.content.res.Resources

/** The application's resources. */
fun getResources2(): Resources = app.util3.getAppContext().resources
