/*
 * Carries tariff and method strings, plus an email that may be null.
 */
package com.calvatro.core.network.dto

data class CreatePaymentRequest(
    val tariff: String,
    val method: String,
    val email: String?
)
