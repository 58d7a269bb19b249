/*
 * Carries broadcast text plus a filter key that may be null.
 */
package com.calvatro.core.network.dto

data class BroadcastRequestDto(val text: String, val filter_key: String?)
