package app.common.base.core.network.api.upload

import app.net.ApiClient
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The server's upload records: posts a JSON record to an address. */
interface UploadApi {
    @POST
    fun post(@Url url: String, @Body body: RequestBody): Observable<ResponseBody>

    /** Saves the [json] record at [url]. */
    fun save(url: String, json: String): Observable<ResponseBody> =
        post(url, json.toRequestBody("application/json; charset=utf-8".toMediaType()))
}

/** The upload service on the app's client (whose base address is a hidden string). */
object UploadApiProvider {
    private val api by lazy {
        ApiClient.instance.retrofit.newBuilder()
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(UploadApi::class.java)
    }

    @JvmStatic
    fun get(): UploadApi = api
}
