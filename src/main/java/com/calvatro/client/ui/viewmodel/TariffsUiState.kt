/*
 * Holds the state of the tariff and payment screen as one immutable value that is replaced by
 * copying. The defaults describe an empty, idle screen with card payment preselected.
 */
package com.calvatro.client.ui.viewmodel

import app.billing.PaymentMethodType
import app.billing.PaymentStatus
import app.billing.Tariff
import app.billing.TariffPlan

data class TariffsUiState(
    val tariffs: List<Tariff> = emptyList(),
    val selectedTariff: TariffPlan? = null,
    val selectedPaymentMethod: PaymentMethodType = PaymentMethodType.YOOKASSA_CARD,
    val isCreatingPayment: Boolean = false,
    val paymentUrl: String? = null,
    val paymentStatus: PaymentStatus? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val email: String = "",
)
