/*
 * Each call builds an ApiService proxy from the shared ApiClient's Retrofit instance, so the
 * object can serve directly as a lazy initializer.
 */
package app.camera.http.repository

import app.net.ApiClient
import app.net.ApiService

object ApiServiceFactory : () -> ApiService {
    override fun invoke(): ApiService {
        return ApiClient.instance.retrofit.create(ApiService::class.java)
    }
}
