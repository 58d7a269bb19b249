/*
 * Carries the integer task id and status string from a content-creation reply.
 */
package com.calvatro.core.network.dto

data class CreateContentResponse(
    val task_id: Int,
    val status: String
)
