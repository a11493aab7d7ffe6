/*
 * Builds JunkViewModel instances for a ViewModelProvider and throws IllegalArgumentException for
 * any other requested class.
 */
package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider as ViewModelFactory
import app.crypto.StringCipher

class JunkViewModelFactory : ViewModelFactory.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for supertypes of JunkViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            return JunkViewModel() as T
        } else {
            throw IllegalArgumentException(
                StringCipher.decode(
                    byteArrayOf(),
                    211
                )
            )
        }
    }
}
