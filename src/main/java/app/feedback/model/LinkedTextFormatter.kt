package app.feedback.model

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The welcome page's texts: its title ([primaryClicks]) and its hint with the links its text carries ([secondaryClicks]). */
class LinkedTextFormatter : ViewModel() {
    val primaryClicks = MutableLiveData<CharSequence>()
    val secondaryClicks = MutableLiveData<CharSequence>()

    /** The text with its spans (the links of its string resource) kept, for a LinkMovementMethod to follow. */
    fun buildLinkedText(text: CharSequence): CharSequence = SpannableString(text)
}
