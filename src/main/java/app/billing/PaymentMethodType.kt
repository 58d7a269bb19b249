/*
 * Enumerates payment routes: card or SBP through YooKassa, or Telegram Stars.
 */
package app.billing

enum class PaymentMethodType {
    YOOKASSA_CARD,      // Банковская карта
    YOOKASSA_SBP,       // СБП
    TELEGRAM_STARS      // Telegram Stars
}
