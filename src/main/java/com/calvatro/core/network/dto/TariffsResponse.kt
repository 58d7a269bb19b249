/*
 * Wraps a list of TariffDto values under a single tariffs field.
 */
package com.calvatro.core.network.dto

data class TariffsResponse(val tariffs: List<TariffDto>)
