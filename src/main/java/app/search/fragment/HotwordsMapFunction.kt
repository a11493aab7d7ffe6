/*
 * Reduces a resource holding a list of search keys to a resource holding only its first key, so
 * the view model can expose a single hot word.
 */
package app.search.fragment

import androidx.arch.core.util.Function
import base.core.resource.Resource

class HotwordsMapFunction : Function<Resource<List<SearchKey>>, Resource<SearchKey>> {

    override fun apply(resource: Resource<List<SearchKey>>?): Resource<SearchKey> {
        val hotword: Resource<SearchKey> =
            when {
                resource == null -> Resource.Error(
                    "",
                    SearchKey()
                )
                // A successful but empty list falls to the else branch and becomes an error with a
                // blank key.
                resource.isSuccess() && !resource.data.isNullOrEmpty() ->
                    resource.data!!.first().let { Resource.Success(it) }
                resource.isLoading() -> Resource.Loading(SearchKey())
                else -> Resource.Error("", SearchKey())
            }
        return hotword
    }

}
