/*
 * Brand defaults: an expert tone, no geo, no CTA link, effects on.
 */
package com.calvatro.core.domain

data class BrandSettings(
    val toneOfVoice: String = "expert",
    val defaultGeo: String = "",
    val ctaUrl: String = "",
    val videoEffectsEnabled: Boolean = true
)
