/*
 * Creates the SceneInitializer view model for a ViewModelProvider and gives it a HomeRepository
 * backed by HomeDataImpl; a request for any other class throws IllegalArgumentException.
 */
package app.home.header

import app.home.data.HomeRepository
import app.res.data.HomeDataImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneInitializer::class.java)) {
            return SceneInitializer(HomeRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 60))
    }
}
