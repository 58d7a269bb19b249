/*
 * Reports a payment's status by its id; tariff may be null.
 */
package com.calvatro.core.network.dto

data class PaymentStatusResponse(
    val payment_id: String,
    val status: String,
    val tariff: String?
)
