/*
 * Pairs a payment method type with a display name and a description.
 */
package app.billing

data class PaymentMethod(
    val type: PaymentMethodType,
    val displayName: String,
    val description: String
)
