package app.search.fragment

import app.core.result.BaseResult
import app.crypto.StringCipher as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads at most ten hot search keys on the IO dispatcher and publishes them
 * to the view model's hotwords source.
 */
class LoadSearchKeysCoroutine(val viewModel: SearchViewModel) {

    suspend fun run() {
        val list: List<SearchKey>? = try {
            withContext(Dispatchers.IO) {
                val hotwords = viewModel.fetchHotwords()
                hotwords.takeIf { !it.isNullOrEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: ArrayList<SearchKey>()
            }
        } catch (e: Exception) {
            null
        }
        if (list != null) {
            viewModel.hotwordsSource.value = BaseResult.Success(list.toList())
        } else {
            // A failed load keeps an earlier successful result.
            val current = viewModel.hotwordsSource.value
            if (current == null || !current.isSuccess()) {
                viewModel.hotwordsSource.value =
                    BaseResult.Error(StringDecoder.decode(byteArrayOf(), 189), ArrayList<SearchKey>())
            }
        }
    }

}
