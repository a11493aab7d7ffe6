package app.kit.ui.state

/**
 * A list page's state: [isLoading] when a loaded page set is in [data], [isRefreshing] while a request runs,
 * [isError] when it failed.
 */
open class ViewModelStore<T>(
    val data: T?,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
) {
    class Success<T>(data: T) : ViewModelStore<T>(data, isLoading = true)

    class Refreshing<T> : ViewModelStore<T>(null, isRefreshing = true)

    class Error<T>(val error: Throwable) : ViewModelStore<T>(null, isError = true)
}
