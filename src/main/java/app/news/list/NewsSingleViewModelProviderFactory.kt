/*
 * Supplies NewsSingleViewModel to ViewModelProvider, each time with a new StaticInitHelper. A
 * request for any class other than NewsSingleViewModel or one of its supertypes ends in
 * IllegalArgumentException.
 */
package app.news.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider as ViewModelFactory
import app.news.config.StaticInitHelper
import app.crypto.StringCipher as ByteStringDecoder

class NewsSingleViewModelProviderFactory:ViewModelFactory.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(StaticInitHelper()) as T

        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 249))
    }
}
