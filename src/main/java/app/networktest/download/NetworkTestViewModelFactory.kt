/*
 * Supplies the ViewModelProvider with a new NetworkTestViewModel and rejects requests for
 * unrelated classes.
 */
package app.networktest.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOo0.oO000o0o.O0o0o

class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for NetworkTestViewModel or any supertype such as ViewModel; any other class
        // throws.
        if (!modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            throw IllegalArgumentException(O0o0o.oOoo0oOO(byteArrayOf(),0xf3))
        }
        @Suppress("UNCHECKED_CAST")
        return NetworkTestViewModel() as T
    }
}
