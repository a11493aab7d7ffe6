package app.util

import android.app.Activity
import android.content.Context
import app.util.android.view.context.ext.findActivity as activityOf

/** The activity this context is or wraps, or null (app.util.android.view.context.ext's findActivity). */
fun Context.findActivity(): Activity? = activityOf()
