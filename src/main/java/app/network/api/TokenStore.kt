/*
 * Storage contract for an access token and optional refresh token.
 */
package app.network.api

interface TokenStore {
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun saveTokens(accessToken: String, refreshToken: String?)
    fun clearTokens()
}
