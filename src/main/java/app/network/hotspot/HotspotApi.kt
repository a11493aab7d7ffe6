/*
 * Retrofit interface with one GET call returning the hotspot hot-word response.
 */
package app.network.hotspot

import reactive.stream.api.source.ClickCallback
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): ClickCallback<ApiResponse<HotwordsData>>
}
