package app.device.check

import android.util.SparseLongArray
import app.intent.dispatch.KeyguardState

object Timestamps : KeyguardState {
    // Last report time per event priority.
    val times: SparseLongArray = SparseLongArray()
}
