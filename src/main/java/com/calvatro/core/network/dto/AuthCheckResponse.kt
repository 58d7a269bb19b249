/*
 * Holds an auth check result; the token, refresh token and user may each be null.
 */
package com.calvatro.core.network.dto

data class AuthCheckResponse(
    val authenticated: Boolean,
    val token: String?,
    val refresh_token: String?,
    val user: UserDetailDto?,
)
