package app.home.header

import app.home.data.HomeRepository
import app.res.data.HomeDataImpl
import androidx.lifecycle.ViewModel as oOoOo0O
import androidx.lifecycle.ViewModelProvider as oo0oOO00

class ViewModelFactory : oo0oOO00.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : oOoOo0O> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneInitializer::class.java)) {
            return SceneInitializer(HomeRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 60))
    }
}
