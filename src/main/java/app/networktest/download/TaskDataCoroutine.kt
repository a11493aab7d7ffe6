/*
 * Suspends for 200 milliseconds, then sets the view model's percent to 100 and returns true.
 */
package app.networktest.download

import kotlinx.coroutines.delay

class TaskDataCoroutine(private val viewModel: NetworkTestViewModel) {

    suspend fun getTaskData(): Boolean {
        delay(200)

        viewModel.percent.setValue(100f)
        return true
    }
}
