/*
 * Holds the payment id, confirmation URL, integer amount and currency of a created payment.
 */
package com.calvatro.core.network.dto

data class CreatePaymentResponse(
    val payment_id: String,
    val confirmation_url: String,
    val amount: Int,
    val currency: String
)
