/*
 * A no-argument function object that, when invoked, opens page 4 through PageLauncher with the
 * fragment's launchParam.
 */
package app.cleanup.tx.action

import app.cleanup.core.page.launch.PageLauncher
import com.vellafen.module.tx.TxCleanFragment

class ShowCleanupAction(
    val fragment: TxCleanFragment
) : () -> Unit {

    override fun invoke() {
        PageLauncher.getInstance().open(4, fragment.launchParam)
    }
}
