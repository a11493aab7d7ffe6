/*
 * ViewModelProvider factory that returns a new JunkDetailViewModel when the requested class
 * accepts one. It throws IllegalArgumentException for any other class.
 */
package app.junk.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 153))
    }
}
