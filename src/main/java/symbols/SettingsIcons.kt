/*
 * Release-build name that the screens use for a Material icon getter: the renovation type's icon.
 */
package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chair

object SettingsIcons {
    fun settings() = Icons.Filled.Chair
}
