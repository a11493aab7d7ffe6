/*
 * Keeps one global, replaceable factory that turns an Int and a RegistryEntry into a Fragment.
 * Callers must handle a null factory.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.adconfig.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentRegistry {
    var factory: BiFunction<Int, RegistryEntry, Fragment>? = null

    class RegistryEntry(
        val source: AdConfig,
        val flag: Boolean,
        val enabled: Boolean
    ) {
        /**
         * Set after construction, separately from the constructor flags.
         */
        var ready: Boolean = false
    }
}
