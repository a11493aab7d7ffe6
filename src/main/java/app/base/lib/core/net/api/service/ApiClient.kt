package app.base.lib.core.net.api.service

import app.base.lib.core.net.api.ApiResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The upload service: uploadData posts a JSON body to the given address and reads the answer.
object ApiClient {
    private val service = UploadService()

    @JvmStatic
    fun getService(): UploadService = service

    class UploadService {
        private val client by lazy { OkHttpClient() }

        fun uploadData(url: String, json: String): Single<ApiResponse> = Single.fromCallable {
            val request = Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()
            client.newCall(request).execute().use { Gson().fromJson(it.body?.string() ?: "", ApiResponse::class.java) ?: ApiResponse(it.code) }
        }
    }
}
