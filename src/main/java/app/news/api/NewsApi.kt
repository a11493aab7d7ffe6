/*
 * Declares the Retrofit endpoints for the news feed: one tab list query and two news list queries,
 * each sending the same identifying parameters. Each result comes back in a Retrofit Response, so
 * callers check the HTTP status and unwrap the body themselves.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Response<HttpResponse<List<NewsCate>>>

    @GET("qihooApi/v4")
    fun getNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Response<HttpResponseWarp<List<News>>>

    /**
     * Matches the tab request apart from the extra ctype parameter; the vgtype value in the path
     * selects this query.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Response<HttpResponseWarp<List<News>>>
}
