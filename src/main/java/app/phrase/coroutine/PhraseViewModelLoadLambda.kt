/*
 * Saves the pair's first value to the progress store, then posts the pair to itemsData, so
 * observers see it only after the save.
 */
package app.phrase.coroutine

import app.layout.model.Pair2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PhraseViewModelLoadLambda(
    private val viewModel: PhraseViewModel,
    private val phraseItem: Pair2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getModel().progressStore().save(phraseItem.first)
        viewModel.itemsData.postValue(phraseItem)
    }
}
