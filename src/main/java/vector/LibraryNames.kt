/*
 * Release-build names that ComposeTextUtils uses for ui's ImageVector builder (24dp icons on a
 * 24-unit viewport, like the Material icons).
 */
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias VectorIcon = ImageVector

object VectorBuilder {
    operator fun invoke(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) =
        builder.addPath(nodes, fill = fill)
}
