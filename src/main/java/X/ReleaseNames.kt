/*
 * Release-build name for the card border width the tariff cards use.
 */
package X

import androidx.compose.ui.unit.dp

object j_2 {
    val a = 1.dp
}
