/*
 * Release-build name for ui-text's FontWeight constants (OBFUSCATED-NAMES.md).
 */
package T0

import androidx.compose.ui.text.font.FontWeight

object n_2 {
    val g = FontWeight.Light
    val i = FontWeight.Medium
    val j = FontWeight.SemiBold
    val k = FontWeight.Bold
}
