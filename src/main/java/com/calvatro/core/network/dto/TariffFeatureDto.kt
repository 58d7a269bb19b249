/*
 * One tariff feature with a name, a description and a flag for whether it is included.
 */
package com.calvatro.core.network.dto

data class TariffFeatureDto(
    val name: String,
    val description: String,
    val included: Boolean
)
