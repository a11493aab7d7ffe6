/*
 * Observes a Section and binds its tags and items to the phrase and answer lists. On the first
 * call it creates each adapter and attaches it to its RecyclerView, and on later calls it only
 * swaps the data and refreshes. After both lists are bound, it resets the fragment state and
 * restarts the highlight job.
 */
package app.phrase.coroutine

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.phrase.ui.adapter.PhraseAdapter
import app.phrase.ui.adapter.PhraseAnswerAdapter
import app.phrase.databinding.PhraseFragmentBinding
import app.layout.model.Section
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver<T>(val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val section = value as Section
        val phraseAdapter = fragment.phraseAdapter
        if (phraseAdapter == null) {
            fragment.phraseAdapter = PhraseAdapter(section.tags)
            val phraseRecycler = (fragment.requireBinding() as PhraseFragmentBinding).phraseRecycler
            phraseRecycler.adapter = fragment.phraseAdapter
        } else {
            phraseAdapter.phrases = section.tags
            phraseAdapter.notifyDataSetChanged()
        }
        val answerAdapter = fragment.answerAdapter
        if (answerAdapter == null) {
            fragment.answerAdapter = PhraseAnswerAdapter(section.items)
            val answerRecycler = (fragment.requireBinding() as PhraseFragmentBinding).answerRecycler
            answerRecycler.adapter = fragment.answerAdapter
            // The listener is attached only when the adapter is first created
            val createdAdapter = fragment.answerAdapter
            if (createdAdapter != null) {
                createdAdapter.listener = fragment.AnswerListener()
            }
        } else {
            answerAdapter.answers = section.items
            answerAdapter.notifyDataSetChanged()
        }
        fragment.resetState()
        // The previous job is cancelled before a new one is launched, so only one
        // PhraseFragmentHighlightJob runs per section. Launching in lifecycleScope ties the job to
        // the fragment's lifecycle.
        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch { PhraseFragmentHighlightJob(fragment).run() }
    }
}
