/*
 * Holds a chat reply string and a model name that may be null.
 */
package com.calvatro.core.network.dto

data class ChatResponse(val reply: String, val model: String?)
