/*
 * Release-build name for foundation's RoundedCornerShape(n.dp).
 */
package K

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    fun a(radius: Int) = RoundedCornerShape(radius.dp)
}
