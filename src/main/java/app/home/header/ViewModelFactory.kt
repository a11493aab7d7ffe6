package app.home.header

import app.home.data.HomeRepository
import app.res.data.HomeDataImpl
import oOOo0.oO0oOo0O.oOoOo0O
import oOOo0.oO0oOo0O.oo0oOO00

class ViewModelFactory : oo0oOO00.o0OOOO00 {

    @Suppress("UNCHECKED_CAST")
    override fun <T : oOoOo0O> O0o0o(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneInitializer::class.java)) {
            return SceneInitializer(HomeRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 60))
    }
}
