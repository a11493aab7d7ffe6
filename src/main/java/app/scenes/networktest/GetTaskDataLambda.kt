/*
 * Fetches task data through the view model, posts progress 30, returns true.
 */
package app.scenes.networktest

class GetTaskDataLambda(private val viewModel: Navigator) {

    suspend operator fun invoke() : Boolean {
        viewModel.fetchTaskData()
        viewModel.progress.postValue(30.0f)
        return true
    }
}
