/*
 * Release-build names that ComposeTextUtils uses for ui-unit's text units, passed as the TextUnit
 * value class's packed Long: the unit kind in bits 32-39 (Sp 1, Em 2), the float in the low word.
 */
package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnitBits {
    fun type(packed: Long): Long = packed and 0xFF00000000L
    fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}

object TextUnitKind {
    fun isSame(a: Long, b: Long): Boolean = a == b
}

fun Density.toPx(packed: Long): Float {
    val unitType = if (TextUnitBits.type(packed) == 0x200000000L) TextUnitType.Em else TextUnitType.Sp
    return TextUnit(TextUnitBits.value(packed), unitType).toPx()
}

fun Density.toSp(px: Float): Long =
    0x100000000L or (px.toSp().value.toRawBits().toLong() and 0xFFFFFFFFL)
