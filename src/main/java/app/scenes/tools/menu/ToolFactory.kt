/*
 * Creates the ViewModel for the tools menu: it returns a ToolsViewModel backed by a new
 * ToolRepository and throws IllegalArgumentException for any other requested class.
 */
package app.scenes.tools.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tools.data.ToolRepository
import app.crypto.StringCipher as StringDecoder

@Suppress("UNCHECKED_CAST")
class ToolFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also matches a request for a supertype of ToolsViewModel, such as ViewModel
    // itself.
    if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
      return ToolsViewModel(ToolRepository()) as T
    }

    throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 26))
  }

}
