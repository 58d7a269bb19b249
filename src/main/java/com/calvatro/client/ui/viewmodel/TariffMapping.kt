/*
 * Converts network tariff records into billing-domain tariffs, field by field. A public extension
 * delegates to a private mapper. Nested features and limits are rebuilt as domain types rather
 * than passed through, and prices are copied unchanged.
 */
package com.calvatro.client.ui.viewmodel

import app.billing.Tariff
import app.billing.TariffFeature
import app.billing.TariffLimits
import app.billing.TariffPlan
import com.calvatro.core.network.dto.TariffDto

/**
 * The extension form lets callers convert a list with map { it.toTariff() }.
 */
fun TariffDto.toTariff(): Tariff = mapTariff(this)

private fun mapTariff(dto: TariffDto): Tariff = Tariff(
    type           = TariffPlan.fromValue(dto.type),
    name           = dto.name,
    priceMonthlyRub   = dto.price_monthly_rub,
    priceMonthlyStars = dto.price_monthly_stars,
    priceAnnualStars  = dto.price_annual_stars,
    features = dto.features.map {
        // Features keep the order of the DTO list, and an empty list gives a tariff with no
        // features.
        TariffFeature(name = it.name, description = it.description, included = it.included)
    },
    limits = TariffLimits(
        videosPerMonth  = dto.limits.videos_per_month,
        articlesPerMonth = dto.limits.articles_per_month,
        proTasksPerMonth = dto.limits.pro_tasks_per_month,
        flashTasksPerMonth = dto.limits.flash_tasks_per_month,
        consultantMessagesPerDay = dto.limits.consultant_messages_per_day,
    ),
)
