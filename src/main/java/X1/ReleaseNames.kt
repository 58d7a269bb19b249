/*
 * Release-build name for an R8-merged holder of Material icons: the caches the compiled screens
 * fill on first use.
 */
package X1

import androidx.compose.ui.graphics.vector.ImageVector

object D_2 {
    var a: ImageVector? = null
    var b: ImageVector? = null
    var c: ImageVector? = null
}
