/*
 * Observes an integer state and loads a view into the fragment binding's container through
 * ViewLoader, tagged with the binding model's scene name. State 1 loads the fragment's content
 * view, and state 2 loads the binding's anchor view. Any other value, including null, leaves the
 * UI untouched.
 */
package app.ui.phrase

import app.ui.databinding.FragmentPhraseBinding
import app.view.loader.ViewLoader
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.ValueObserver

class PhraseObserver<T> (private val fragment: PhraseFragment) : ValueObserver<T> {

    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: T?) {
        // The cast expects T to be Int, so a non-null value of another type throws
        // ClassCastException.
        val current = t as Int?
        if (current != null && current == 1) {
            ViewLoader.load(
                (fragment.binding as FragmentPhraseBinding).container,
                fragment.contentView(),
                (fragment.binding as FragmentPhraseBinding).model.sceneName(),
                5,
                null
            )
        } else {
            if (current != null && current == 2) {
                ViewLoader.load(
                    (fragment.binding as FragmentPhraseBinding).container,
                    (fragment.binding as FragmentPhraseBinding).anchorView,
                    (fragment.binding as FragmentPhraseBinding).model.sceneName(),
                    5,
                    null
                )
            }
        }
    }
}
