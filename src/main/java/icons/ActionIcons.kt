/*
 * Release-build name that the screens use for a Material icon getter: the video type's icon.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary

object ActionIcons {
    fun action() = Icons.Filled.VideoLibrary
}
