/*
 * Supplies ItemQueries, backed by a new NewsRepository, to ViewModelProvider.
 */
package app.module.api.news.ui.list.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.module.api.news.data.NewsRepository
import app.crypto.StringCipher as Decryptor

class NewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is ItemQueries or one of its supertypes; any other class
        // ends in an IllegalArgumentException.
        if (modelClass.isAssignableFrom(ItemQueries::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ItemQueries(NewsRepository()) as T
        }
        throw IllegalArgumentException(Decryptor.decode(byteArrayOf(), 16))
    }
}
