/*
 * Holds task counts: a total alongside completed and failed subtotals.
 */
package com.calvatro.core.network.dto

data class TaskSummaryDto(val total: Int, val completed: Int, val failed: Int)
