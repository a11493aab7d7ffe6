/*
 * Finishes the host activity when a posted value is true; null and false are ignored.
 */
package app.ui.databinding.base

import androidx.lifecycle.Observer

class FinishObserver<T>(val host: BaseActivity<*, *>) : Observer<Boolean> {
    override fun onChanged(o: Boolean?) {
        if (o == true) {
            host.finish()
        }
    }
}
