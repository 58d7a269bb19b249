/*
 * Carries the text to be spoken together with a voice name.
 */
package com.calvatro.core.network.dto

data class TtsRequest(
    val text: String,
    val voice: String = "ru-RU-DariyaNeural"
)
