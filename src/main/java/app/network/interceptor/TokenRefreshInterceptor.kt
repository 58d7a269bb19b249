/*
 * Adds the stored access token as a Bearer header and, on a 401, refreshes the tokens once and
 * replays the request. Refreshes run under one lock, so a thread that finds the token already
 * replaced simply retries with it. A network failure during refresh keeps the stored tokens, while
 * a rejected refresh or unusable reply clears them and the original 401 is returned. A failure of
 * the replay itself goes to the caller.
 */
package app.network.interceptor

import app.network.api.TokenStore
import com.calvatro.core.network.dto.AuthRefreshResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class TokenRefreshInterceptor(
    private val tokenProvider: TokenStore,
    private val gson: Gson = Gson()
) : Interceptor {

    /**
     * The refresh call goes through this separate client, so it passes through neither this
     * interceptor nor the chain's others, and it waits at most 15 seconds to connect and read.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    private val lock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = tokenProvider.getAccessToken()
        val authorizedRequest = if (!accessToken.isNullOrBlank()) {
            request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
        } else {
            request
        }

        var response = chain.proceed(authorizedRequest)
        if (response.code != 401) {
            return response
        }

        // Without a refresh token no recovery is possible, so the 401 goes back unchanged and the
        // tokens are left alone.
        val currentRefreshToken = tokenProvider.getRefreshToken()
        if (currentRefreshToken.isNullOrBlank()) {
            return response
        }

        synchronized(lock) {
            // Another thread may already have refreshed the token; retry with it.
            val latestAccessToken = tokenProvider.getAccessToken()
            // A null in the store, as after clearTokens, never counts as a newer token.
            if (latestAccessToken != accessToken && latestAccessToken != null) {
                response.close()
                val updatedRequest = request.newBuilder()
                    .header("Authorization", "Bearer $latestAccessToken")
                    .build()
                return chain.proceed(updatedRequest)
            }

            var replaying = false
            try {
                val json = JsonObject().apply {
                    addProperty("refresh_token", currentRefreshToken)
                }
                val body = gson.toJson(json).toRequestBody(
                    "application/json".toMediaType()
                )
                // Keeps the failed request's scheme, host and port, replaces its path, and drops
                // its query and fragment.
                val refreshUrl = request.url.newBuilder()
                    .encodedPath("/api/v1/auth/refresh")
                    .query(null)
                    .fragment(null)
                    .build()
                val refreshRequest = Request.Builder()
                    .url(refreshUrl)
                    .post(body)
                    .build()
                val refreshResponse = client.newCall(refreshRequest).execute()
                if (refreshResponse.isSuccessful) {
                    val rawBody = refreshResponse.body?.string().orEmpty()
                    refreshResponse.close()
                    val refreshModel = gson.fromJson(rawBody, AuthRefreshResponse::class.java)
                    // Only a non-blank new access token is accepted; otherwise control falls
                    // through to clearing the tokens.
                    if (refreshModel.token.isNotBlank()) {
                        tokenProvider.saveTokens(refreshModel.token, refreshModel.refresh_token)
                        response.close()
                        val retryRequest = request.newBuilder()
                            .header("Authorization", "Bearer ${refreshModel.token}")
                            .build()
                        replaying = true
                        return chain.proceed(retryRequest)
                    }
                }
                refreshResponse.close()
            } catch (e: IOException) {
                // Network failure during refresh: keep the stored tokens.
                if (replaying) throw e
                return response
            } catch (e: Exception) {
                // Any other failure falls through to clearing the tokens.
                if (replaying) throw e
            }

            // Reached when the server rejects the refresh, returns a blank token, or sends a reply
            // that cannot be parsed; the caller then gets the original 401.
            tokenProvider.clearTokens()
        }
        return response
    }
}
