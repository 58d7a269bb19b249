/*
 * Creates each Retrofit service lazily, one per interface, all sharing the current base URL,
 * timeouts and interceptors. The same instance is reused until setBaseUrl changes the URL. Getters
 * re-check under the provider's lock before creating a service, and setBaseUrl takes the same lock,
 * so a service built while the URL changes is cleared with the others. Clearing both caches makes
 * the next getter call build a fresh client against the new URL.
 */
package app.network.api

import app.network.interceptor.ErrorMappingInterceptor
import app.network.interceptor.TokenRefreshInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class ApiClientProvider @Inject constructor(
    private val tokenProvider: TokenStore
) {
    private var baseUrl: String = "https://backend.example/"

    @Volatile private var primaryApi: ApiService? = null
    @Volatile private var secondaryApi: ClientApiService? = null

    fun getApiService(): ApiService {
        var api = primaryApi
        if (api == null) {
            // Re-checking inside the lock means callers that race past the null test still get one
            // shared instance.
            api = synchronized(this) {
                primaryApi ?: createService(ApiService::class.java).also { primaryApi = it }
            }
        }
        return api
    }

    fun getSecondaryService(): ClientApiService {
        var api = secondaryApi
        if (api == null) {
            api = synchronized(this) {
                secondaryApi ?: createService(ClientApiService::class.java).also { secondaryApi = it }
            }
        }
        return api
    }

    // Normalizes the URL to a single trailing slash and drops cached services when it changes.
    @Synchronized
    fun setBaseUrl(url: String) {
        // Any number of trailing slashes collapses to one, so URLs that differ only in their
        // trailing slashes compare equal and keep the cache.
        val trimmed = url.trimEnd('/') + "/"
        if (trimmed != baseUrl) {
            baseUrl = trimmed
            primaryApi = null
            secondaryApi = null
        }
    }

    private fun <T> createService(serviceClass: Class<T>): T {
        // Each service gets its own OkHttpClient. ErrorMappingInterceptor is added first, so it
        // sees requests before TokenRefreshInterceptor does and responses after it.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(ErrorMappingInterceptor())
            .addInterceptor(TokenRefreshInterceptor(tokenProvider))
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(serviceClass)
    }
}
