/*
 * Retrofit service that GETs a caller-given URL and returns the raw body as a Deferred.
 */
package net.ellazo.retrofit

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService {

    @GET
    fun fetch(@Url url: String): Deferred<ResponseBody>
}
