/*
 * A view model whose only job is to empty the shared ItemRegistry's item list when the view model
 * is cleared.
 */
package app.scenes

import app.registry.ItemRegistry
import app.ui.databinding.base.ViewModelHolder

class ClearSpeedCacheAction : ViewModelHolder() {
    companion object {
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 225)
        }
    }

    /**
     * Runs when the owner discards this view model, so items stay until then.
     */
    override fun onCleared() {
        ItemRegistry.Companion.getInstance().getItems().clear()
    }
}
