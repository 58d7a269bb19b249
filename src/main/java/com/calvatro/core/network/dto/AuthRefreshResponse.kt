/*
 * Holds a new token pair; unlike the check response, neither token is nullable.
 */
package com.calvatro.core.network.dto

data class AuthRefreshResponse(val token: String, val refresh_token: String)
