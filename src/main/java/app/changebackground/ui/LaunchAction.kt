package app.changebackground.ui

import oOOOooOO.oOO00Ooo.oOO0O00O.o0OOOO00.o00OoO0.OOOO0o.oOOoOo00_2
import androidx.lifecycle.LifecycleOwnerKt as oO0oOo0O_2

/**
 * Starts [AdLaunchCoroutine] in the lifecycle scope of the provider's activity.
 */
internal class LaunchAction(val observer: AdProvider) : () -> Unit {
    override fun invoke() {
        oOOoOo00_2.o0oOooOO(
            oO0oOo0O_2.O0o0o(
                observer.activity
            ), null, null, AdLaunchCoroutine(this, null), 3, null
        )
    }
}
