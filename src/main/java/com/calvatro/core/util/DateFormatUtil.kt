/*
 * Formats the server's ISO-8601 timestamps for display, in the device's time zone. A timestamp
 * without an offset is taken as UTC; text that is not a timestamp is shown as it came.
 */
package com.calvatro.core.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object DateFormatUtil {
    private val display = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    fun formatToDisplay(value: String): String {
        val instant = try {
            Instant.parse(value)
        } catch (e: DateTimeParseException) {
            try {
                LocalDateTime.parse(value).toInstant(ZoneOffset.UTC)
            } catch (e: DateTimeParseException) {
                return value
            }
        }
        return display.format(instant.atZone(ZoneId.systemDefault()))
    }
}
