/*
 * Payment lifecycle states, each carrying a Russian-language label.
 */
package app.billing

enum class PaymentStatus(val label: String) {
    PENDING("Ожидает оплаты"),
    SUCCEEDED("Оплачен"),
    CANCELED("Отменён"),
    WAITING_FOR_CAPTURE("Ожидает подтверждения")
}
