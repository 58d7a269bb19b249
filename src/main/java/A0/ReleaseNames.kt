/*
 * Release-build name for an R8-merged holder of icon caches that the compiled screens fill on
 * first use; f is the disabled-feature icon.
 */
package A0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    var a: ImageVector? = null
    var b: ImageVector? = null
    var f: ImageVector = Icons.Filled.RemoveCircleOutline
}
