/*
 * Wraps the auth endpoints as Result values so that callers handle failures without try blocks.
 * generateCode reads the stored client id, or creates and saves one first, before asking for a
 * code, so later requests send the same id.
 */
package com.calvatro.core.domain

import app.network.api.ClientApiService
import com.calvatro.core.datastore.UserPreferences
import com.calvatro.core.network.dto.AuthCheckResponse
import com.calvatro.core.network.dto.AuthGenerateRequest
import com.calvatro.core.network.dto.AuthRefreshRequest
import com.calvatro.core.network.dto.AuthRefreshResponse
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthUseCase @Inject constructor(
    private val clientApi: ClientApiService,
    private val userPreferences: UserPreferences
) {
    /**
     * Any exception from the API call comes back as a failed Result instead of being thrown.
     */
    suspend fun checkCode(code: String): Result<AuthCheckResponse> =
        runCatching { clientApi.checkAuth(code) }

    /** Requests an auth code, first creating and storing a client id if none exists. */
    suspend fun generateCode(): Result<String> = runCatching {
        val deviceId = userPreferences.getClientId() ?: run {
            // The 32 hex digits of a UUID with dashes removed, cut to the first 16.
            val id = UUID.randomUUID().toString().replace("-", "").take(16)
            // The id is saved before the request, so it is kept even if the request fails.
            userPreferences.setClientId(id)
            id
        }
        clientApi.generateAuth(AuthGenerateRequest(client_id = deviceId)).code
    }

    suspend fun refreshToken(refreshToken: String): Result<AuthRefreshResponse> =
        runCatching { clientApi.refreshAuth(AuthRefreshRequest(refreshToken)) }
}
