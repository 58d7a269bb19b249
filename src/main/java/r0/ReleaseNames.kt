/*
 * Release-build names for ui-graphics colours: u_2 wraps a Color's packed value in `a`;
 * b(alpha, color) is the packed value of color.copy(alpha).
 */
package r0

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val a: Long) {
    companion object {
        fun b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
    }
}
