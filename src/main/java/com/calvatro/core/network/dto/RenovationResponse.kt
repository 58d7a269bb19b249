/*
 * Pairs an integer task id with its status for a renovation reply.
 */
package com.calvatro.core.network.dto

data class RenovationResponse(
    val task_id: Int,
    val status: String
)
