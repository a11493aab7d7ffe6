/*
 * Clears the model's store, loads fresh data through PhraseConfigLoader on the IO dispatcher, and
 * then publishes the result to itemsData.
 */
package app.phrase.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.phrase.data.repository.PhraseConfigLoader

/**
 * 语句加载 Job
 *
 * 负责清空已存储的数据，并在 IO 线程加载数据后更新到 itemsData。
 *
 * @property viewModel PhraseViewModel 实例
 */
class PhraseLoadJob(
    private val viewModel: PhraseViewModel,
) {

    /**
     * 执行数据加载流程
     */
    suspend fun run() {
        val data = viewModel.itemsData
        viewModel.model.store.clear()
        // Only the load runs on IO. The update below runs after withContext returns, back on the
        // caller's context.
        val launchData = withContext(Dispatchers.IO){
            PhraseConfigLoader.load(viewModel.model)
        }
        data.update(launchData)
    }
}
