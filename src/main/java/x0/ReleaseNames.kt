/*
 * Release-build names for ui's ImageVector builder and path nodes (24dp icons on a 24-unit
 * viewport, like the Material icons).
 */
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias d_2 = ImageVector
typealias k_2 = PathNode.MoveTo
typealias i_2 = PathNode.HorizontalTo
typealias s_2 = PathNode.RelativeVerticalTo
typealias p_2 = PathNode.RelativeLineTo

object g_2 {
    val b = PathNode.Close
}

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
