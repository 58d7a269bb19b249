/*
 * Release-build name for ui's ImageVector builder (24dp icons on a 24-unit viewport, like the
 * Material icons).
 */
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class c_2(name: String) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun b(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun a(target: c_2, nodes: List<*>, fill: Brush) {
            target.builder.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}
