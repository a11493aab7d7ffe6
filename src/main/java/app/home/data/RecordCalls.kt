package app.home.data

import app.diagnostics.util.AppProxy
import app.model.BaseRecord

/** HomeRepository's call forms of BaseRecord's options and AppProxy's previous launch time. */
internal fun BaseRecord.isInteractive(): Boolean = isInteractive

internal fun BaseRecord.isResumable(): Boolean = isResumable

internal fun AppProxy.getLastTime(): Long = AppProxy.lastTime
