/*
 * Release-build name that the screens use for a Material icon getter: the article type's icon.
 */
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article

object SecondaryIcons {
    fun secondary() = Icons.AutoMirrored.Filled.Article
}
