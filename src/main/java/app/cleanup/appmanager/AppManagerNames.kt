package app.cleanup.appmanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.FileInfo

/** An app's size under the name the list reads it by. */
val FileInfo.fileSize: Long
    get() = size

/** The owner's view model of the class (the provider's shared instance). */
fun <T : ViewModel> ViewModelProvider.create(modelClass: Class<T>): T = get(modelClass)
