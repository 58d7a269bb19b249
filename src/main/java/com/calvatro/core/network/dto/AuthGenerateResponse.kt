/*
 * Returns a generated code together with its integer expires_in value.
 */
package com.calvatro.core.network.dto

data class AuthGenerateResponse(val code: String, val expires_in: Int)
