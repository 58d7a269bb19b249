/*
 * Release-build names for ui-graphics colours: u_2 wraps a Color's packed value in `a`; b is
 * black and b(alpha, color) the packed value of color.copy(alpha).
 */
package r0

import androidx.compose.ui.graphics.Color

typealias X_2 = androidx.compose.ui.graphics.SolidColor

class u_2(@JvmField val a: Long) {
    companion object {
        val b = Color.Black
        fun b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
    }
}
