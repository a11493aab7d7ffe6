package app.net

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The image and wallpaper config service on ApiClient's server; `value` is RequestSigner's
 * signed device parameters, as for the online config (ConfigApi). The tree holds no paths for
 * these two: they are named after the methods.
 */
interface ApiService {
    @GET("fetchImageConfig")
    suspend fun fetchImageConfig(@Query("value") params: String): DataResult<ImageList>

    @GET("fetchWallConfig")
    suspend fun fetchWallConfig(@Query("value") params: String): DataResult<ImageList2>
}

/** The server's answer: its code, message and data. */
class DataResult<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T,
)
