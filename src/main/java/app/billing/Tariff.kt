/*
 * Describes a plan with its name, its monthly ruble price, its monthly and annual Stars prices,
 * its features and its usage limits.
 */
package app.billing

data class Tariff(
    val type: TariffPlan,
    val name: String,
    val priceMonthlyRub: Int,
    val priceMonthlyStars: Int,
    val priceAnnualStars: Int,
    val features: List<TariffFeature>,
    val limits: TariffLimits
)
