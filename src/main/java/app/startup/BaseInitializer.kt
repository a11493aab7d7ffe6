/*
 * Base for androidx.startup initializers that declare no dependencies. create subscribes to the
 * app's ready flag, calls the subclass's init each time the emitted value passes the decoder's
 * boolean check, and returns true immediately.
 */
package app.startup

import android.content.Context

import androidx.startup.Initializer

import java.util.ArrayList

import app.crypto.StringCipher as HiddenCalls
import app.diagnostics.util.AppProxy as AppState

abstract class BaseInitializer : Initializer<Boolean> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): Boolean {
        // init may therefore run zero, one or several times, depending on how often the flag emits
        // and passes.
        AppState.getInstance().readyFlag.observe { isFirst: Boolean ->
            if (HiddenCalls.invokeForBoolean(byteArrayOf(), 243, isFirst)) {
                init()
            }
        }
        return true
    }

    abstract fun init()
}
