package net.ellazo.retrofit.adapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * ApiClientFactory's call adapters: a service method that returns retrofit's [Response] runs the
 * call at once on the calling thread; one that returns [Deferred] runs it on [dispatcher]
 * (IO when null) and completes with the body, or fails with [HttpException].
 */
class AdapterFactory(private val dispatcher: CoroutineDispatcher?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        if (raw != Response::class.java && raw != Deferred::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return if (raw == Response::class.java) {
            object : CallAdapter<Any, Response<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Response<Any> = call.execute()
            }
        } else {
            object : CallAdapter<Any, Deferred<Any?>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Deferred<Any?> =
                    GlobalScope.async(dispatcher ?: Dispatchers.IO) {
                        val response = call.execute()
                        if (!response.isSuccessful) throw HttpException(response)
                        response.body()
                    }
            }
        }
    }
}
