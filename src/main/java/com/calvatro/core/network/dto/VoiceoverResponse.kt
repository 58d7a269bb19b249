/*
 * Reply to a voiceover request, giving the task id and its status string.
 */
package com.calvatro.core.network.dto

data class VoiceoverResponse(
    val task_id: Int,
    val status: String,
)
