/*
 * Gives a ViewModelProvider an AppSettings instance and rejects any other requested class.
 */
package app.config.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.StringCipher as StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The check also passes when a supertype of AppSettings, such as ViewModel, is requested.
    if (modelClass.isAssignableFrom(AppSettings::class.java)) return AppSettings() as T
    throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 137))
  }
}
