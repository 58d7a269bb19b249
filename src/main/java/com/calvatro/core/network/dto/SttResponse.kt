/*
 * Holds a text string and an error string, and either one may be null.
 */
package com.calvatro.core.network.dto

data class SttResponse(
    val text: String?,
    val error: String?
)
