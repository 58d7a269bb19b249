/*
 * Release-build names that ComposeTextUtils uses for ui-graphics' colour types; a colour travels
 * as the Color value class's packed Long.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

typealias SolidFill = androidx.compose.ui.graphics.SolidColor

object Palette {
    val black = Color.Black
}

object ColorConversions {
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
