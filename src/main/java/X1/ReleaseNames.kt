/*
 * Release-build name for an R8-merged holder of Material icons: getters and the caches the
 * compiled screens fill on first use.
 */
package X1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object D_2 {
    var a: ImageVector? = null
    var b: ImageVector? = null
    var c: ImageVector? = null
    fun m() = Icons.Filled.PhotoLibrary
    fun n() = Icons.AutoMirrored.Filled.Send
}
