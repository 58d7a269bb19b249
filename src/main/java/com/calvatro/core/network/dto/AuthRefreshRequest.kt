/*
 * Wraps one refresh token to send when asking for new tokens.
 */
package com.calvatro.core.network.dto

data class AuthRefreshRequest(val refresh_token: String)
