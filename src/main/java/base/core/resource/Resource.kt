package base.core.resource

import androidx.lifecycle.MutableLiveData

/** A value being loaded: loaded ([Success]), failed with a [message] ([Error]) or still [Loading]. */
sealed class Resource<out T>(val data: T?, val message: String? = null) {
    class Success<out T>(data: T) : Resource<T>(data)
    class Error<out T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<out T>(data: T? = null) : Resource<T>(data)

    fun isSuccess(): Boolean = this is Success

    fun isLoading(): Boolean = this is Loading

    companion object {
        /** A loaded value (Success) and a failure with its tag (Error), under the web pages' names. */
        fun <T> Value(data: T): Resource<T> = Success(data)

        fun <T> Tagged(tag: String, data: T?): Resource<T> = Error(tag, data)

        /** The same under the names the web view model (app.state.Resource) makes them by. */
        @JvmName("located")
        fun <T> Located(tag: String, data: T?): Resource<T> = Error(tag, data)

        @JvmName("success")
        fun <T> Success(data: T): Resource<T> = Resource.Success<T>(data)

        @JvmName("loading")
        fun <T> Loading(data: T): Resource<T> = Resource.Loading<T>(data)
    }
}

/** The live value of a [Resource]. */
class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
