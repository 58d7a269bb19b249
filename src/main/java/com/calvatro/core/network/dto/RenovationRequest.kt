/*
 * Wraps a single mode string as the body of a renovation request.
 */
package com.calvatro.core.network.dto

data class RenovationRequest(
    val mode: String
)
