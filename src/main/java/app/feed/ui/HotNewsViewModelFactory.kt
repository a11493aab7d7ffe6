/*
 * Builds a HotNewsViewModel with a new ConfigHolder for ViewModelProvider, throwing
 * IllegalArgumentException for any class that is neither HotNewsViewModel nor one of its
 * supertypes.
 */
package app.feed.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.ConfigHolder
import oOOo0.oO000o0o.O0o0o

class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            throw IllegalArgumentException(O0o0o.oOoo0oOO(byteArrayOf(), 252))
        }
        return HotNewsViewModel(ConfigHolder()) as T
    }
}
