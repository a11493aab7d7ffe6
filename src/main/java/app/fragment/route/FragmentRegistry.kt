package app.fragment.route

import androidx.fragment.app.Fragment
import app.adconfig.AdConfig
import io.reactivex.rxjava3.functions.BiFunction as o00OoO0

object FragmentRegistry {
    var factory: o00OoO0<Int, RegistryEntry, Fragment>? = null

    class RegistryEntry(
        val source: AdConfig,
        val flag: Boolean,
        val enabled: Boolean
    ) {
        var ready: Boolean = false
    }
}
