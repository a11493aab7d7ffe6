package app.online.config

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") params: String): o00o0Ooo.O0o0o.O0o0o.o0OOOO00.oOOoOO0O_2<ApiResponse<AppConfig>>

    @GET("/atActive/V1")
    fun fetchActiveStatus(@Query("value") activeParams: String): o00o0Ooo.O0o0o.O0o0o.o0OOOO00.oOOoOO0O_2<ApiResponse<MenuViewModel>>
}
