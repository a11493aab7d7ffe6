package app.core.result

import base.core.resource.Resource

// The results LoadSearchKeysCoroutine hands to SearchViewModel are its Resources, made under these names.
object BaseResult {
    fun <T> Success(data: T): Resource<T> = Resource.Success(data)

    fun <T> Error(message: String, data: T): Resource<T> = Resource.Error(message, data)
}
