/*
 * Reports the sent count and the errors count of a broadcast as integers.
 */
package com.calvatro.core.network.dto

data class BroadcastResponseDto(val sent: Int, val errors: Int)
