/*
 * Supplies NewsMultiViewModel to ViewModelProvider with a new StaticInitHelper, accepting that
 * class or any supertype of it, and throws IllegalArgumentException for every other requested
 * class.
 */
package app.news.single.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider as ViewModelFactory
import app.news.config.StaticInitHelper
import app.crypto.StringCipher as ByteStringDecoder

class NewsSingleViewModelFactory : ViewModelFactory.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(StaticInitHelper()) as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 218))
    }
}
