/*
 * Starts payments for a tariff plan through the client API and reads their status back. Every
 * network or mapping failure comes back as a failed Result rather than being thrown. A new payment
 * is always reported as pending, and its later state comes only from getPaymentStatus.
 */
package com.calvatro.core.domain

import app.billing.Payment
import app.billing.PaymentStatus
import app.billing.TariffPlan
import app.network.api.ClientApiService
import com.calvatro.core.network.dto.CreatePaymentRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentUseCase @Inject constructor(
    private val clientApi: ClientApiService
) {
    suspend fun createPayment(
        tariff: TariffPlan,
        method: String = "yookassa_card",
        email: String? = null,
    ): Result<Payment> = runCatching {
        // The request carries the plan's enum name in lower case, the same form toEntity stores.
        val tariffName = tariff.name.lowercase()
        val resp = clientApi.createPayment(
            CreatePaymentRequest(
                tariff = tariffName,
                method = method,
                email = email,
            )
        )

        Payment(
            id = resp.payment_id,
            tariff = tariff,
            amount = resp.amount,
            currency = resp.currency,
            status = PaymentStatus.PENDING,
            confirmationUrl = resp.confirmation_url,
        )
    }

    suspend fun getPaymentStatus(paymentId: String): Result<PaymentStatus> = runCatching {
        val resp = clientApi.getPaymentStatus(paymentId)
        // Matching ignores case, and any status string with no matching PaymentStatus constant
        // falls back to PENDING rather than failing.
        PaymentStatus.entries.firstOrNull { it.name.equals(resp.status, ignoreCase = true) }
            ?: PaymentStatus.PENDING
    }
}
