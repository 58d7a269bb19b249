/*
 * Release-build name for an R8-merged Material icon getter: the Telegram Stars payment icon.
 */
package r3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star

object a_2 {
    fun A() = Icons.Filled.Star
}
