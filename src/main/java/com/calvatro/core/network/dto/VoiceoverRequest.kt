/*
 * Asks for a voiceover of text; mode and voice default when omitted.
 */
package com.calvatro.core.network.dto

data class VoiceoverRequest(
    val text: String,
    val mode: String = "standard",
    val voice: String = "auto",
)
