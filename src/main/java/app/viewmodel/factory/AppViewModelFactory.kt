/*
 * Builds a new AppViewModel on each create call and rejects any class that AppViewModel cannot be
 * assigned to.
 */
package app.viewmodel.factory

import app.crypto.StringCipher as StringDecoder
import app.task.TaskViewModel
import app.task.TaskViewModelProvider

class AppViewModelFactory(): TaskViewModelProvider.Factory {
    override fun <T : TaskViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(AppViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 122))
        }
        // The check above ensures that T is a supertype of AppViewModel.
        @Suppress("UNCHECKED_CAST")
        return AppViewModel() as T
    }
}
