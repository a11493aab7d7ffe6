package app.sdk.core.exec

import android.os.Handler
import android.os.Looper

/** A Handler on the given looper (the main one) that hands each message to [callback]. */
class MainThreadHandler(callback: Handler.Callback, looper: Looper = Looper.getMainLooper()) : Handler(looper, callback)
