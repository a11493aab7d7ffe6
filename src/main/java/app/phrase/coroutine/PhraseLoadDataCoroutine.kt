/*
 * Loads phrase data for the view model's current model on the IO dispatcher, then stores the
 * result in phraseData once back on the caller's context.
 */
package app.phrase.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseLoadDataCoroutine(private val viewModel: PhraseViewModel) {
    suspend operator fun invoke() {
        val data = viewModel.phraseData
        val model = viewModel.getModel()
        val result = withContext(Dispatchers.IO) {
            loadPhraseData(model)
        }
        data.setValue(result)
    }
}
