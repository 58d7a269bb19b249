/*
 * Describes content by a type string with text and url that may be null.
 */
package com.calvatro.core.network.dto

data class CreateContentRequest(val content_type: String, val text: String?, val url: String?)
