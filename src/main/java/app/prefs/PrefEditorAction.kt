/*
 * Stores one fixed string under one fixed key when applied to a SharedPreferences editor.
 */
package app.prefs

import android.content.SharedPreferences

class PrefEditorAction(
    private val key: String,
    private val value: String
) :
    Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }

}
