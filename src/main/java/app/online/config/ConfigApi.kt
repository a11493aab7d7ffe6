/*
 * Retrofit endpoints returning RxJava Observables of wrapped responses for the app config and the
 * active status.
 */
package app.online.config

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") params: String): io.reactivex.rxjava3.core.Observable<ApiResponse<AppConfig>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than from the
     * base URL path.
     */
    @GET("/atActive/V1")
    fun fetchActiveStatus(@Query("value") activeParams: String): io.reactivex.rxjava3.core.Observable<ApiResponse<MenuViewModel>>
}
