/*
 * Records one payment: its plan, its amount with currency, its status, and an optional
 * confirmation link and creation time.
 */
package app.billing

data class Payment(
    val id: String,
    val tariff: TariffPlan,
    val amount: Int,
    val currency: String,
    val status: PaymentStatus,
    val confirmationUrl: String?,
    val createdAt: String? = null
)
