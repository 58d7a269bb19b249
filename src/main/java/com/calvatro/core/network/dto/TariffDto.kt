/*
 * Describes a tariff: type, name, monthly ruble price, monthly and annual star prices, features
 * and limits.
 */
package com.calvatro.core.network.dto

data class TariffDto(
    val type: String,
    val name: String,
    val price_monthly_rub: Int,
    val price_monthly_stars: Int,
    val price_annual_stars: Int,
    val features: List<TariffFeatureDto>,
    val limits: TariffLimitsDto
)
