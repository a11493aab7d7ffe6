package app.online.config

import app.core.common.network.HttpClientFactory
import app.net.intercept.ResponseUnwrapInterceptor
import app.online.config.json.ConfigFieldNamingStrategy
import com.google.gson.GsonBuilder
import kotlin.jvm.internal.Ref
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * S8: the online config's request and its checked answer. SessionManager builds its ConfigApi on a hidden
 * base URL (it stops there), so the test hands the same parts (its client, interceptor, naming) a server here.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {
    @Test
    fun configAnswerIsParsedAndChecked() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","status":"live","data":{"params":{"coin":"7"}}}"""))
            val client = HttpClientFactory.create(true, true).newBuilder().addInterceptor(ResponseUnwrapInterceptor()).build()
            val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingStrategy(ConfigFieldNamingStrategy()).create()))
                .build().create(ConfigApi::class.java)

            val config = api.fetchAppConfig("signed").map(ResponseChecker<Any, Any>(Ref.ObjectRef())).blockingFirst()

            assertEquals("/appCfg/v31?value=signed", server.takeRequest().path)
            assertEquals("7", config.params!!["coin"])
        }
    }
}
