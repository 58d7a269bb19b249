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
    priceMonthlyRub   = dto.priceMonthlyRub,
    priceMonthlyStars = dto.priceMonthlyStars,
    priceAnnualStars  = dto.priceAnnualStars,
    features = dto.features.map {
        // Features keep the order of the DTO list, and an empty list gives a tariff with no
        // features.
        TariffFeature(name = it.name, description = it.description, included = it.included)
    },
    limits = TariffLimits(
        videoQuota      = dto.limits.videoQuota,
        articleQuota    = dto.limits.articleQuota,
        proQuota        = dto.limits.proQuota,
        flashQuota      = dto.limits.flashQuota,
        consultantQuota = dto.limits.consultantQuota,
    ),
)
