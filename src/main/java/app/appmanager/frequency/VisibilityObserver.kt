/*
 * On any change, whatever the emitted value, shows or hides the activity's app-size text based on
 * the view model's searchQuery. The text appears, holding the query itself, only when the query is
 * non-empty and contains neither of two decoded substrings; otherwise the view is set to GONE.
 */
package app.appmanager.frequency

import android.view.View
import app.crypto.StringCipher as ByteStringDecoder
import it.d.xsc.AppManagerActivity
import androidx.lifecycle.Observer

class VisibilityObserver<T>(
    val activity: AppManagerActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // All three conditions must hold; a query containing either substring counts as not
        // searching.
        val isSearching = !AppManagerActivity.getViewModel(activity).searchQuery.value.equals("") &&
                !AppManagerActivity.getViewModel(activity).searchQuery.value?.contains(ByteStringDecoder.decode(byteArrayOf(), 79))!! &&
                !AppManagerActivity.getViewModel(activity).searchQuery.value?.contains(ByteStringDecoder.decode(byteArrayOf(), 127))!!
        if (isSearching) {
            AppManagerActivity.getAppSizeText(activity).visibility = View.VISIBLE
            AppManagerActivity.getAppSizeText(activity).text = AppManagerActivity.getViewModel(activity).searchQuery.value
        } else {
            AppManagerActivity.getAppSizeText(activity).visibility = View.GONE
        }
    }
}
