/*
 * Carries a single client id as the request body for generating a code.
 */
package com.calvatro.core.network.dto

data class AuthGenerateRequest(val client_id: String)
