/*
 * Returns a ClearSpeedCacheAction for every request, because modelClass is never read.
 */
package app.scenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ClearSpeedCacheAction() as T
    }
}
