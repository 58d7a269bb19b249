/*
 * Release-build names that the compiler-shaped screens use for material3 composables (Text, Icon,
 * Surface, Scaffold, TopAppBar, HorizontalDivider) and theme values; see OBFUSCATED-NAMES.md, "UI,
 * layout, material3". Each call keeps the compiled argument order and its default mask: a set bit
 * leaves that parameter at its default. Colours arrive as Color or as the packed Long of a Color.
 */
package androidx.compose.material3

import Y.ComposeInternals
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

private fun isDefault(mask: Int, index: Int) = (mask shr index) and 1 != 0

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer!!, 0)
}

/** Typography's titleLarge, the seventh style. */
val Typography.g: TextStyle get() = titleLarge

object m2_2 {
    val a: CompositionLocal<Typography> = ComposeInternals.localTypography()
}

object e2_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer?, changed: Int, changed1: Int, default: Int,
    ) = compose(composer) {
        Text(
            text,
            modifier ?: Modifier,
            color = if (isDefault(default, 2)) Color.Unspecified else colorOf(color),
            fontSize = if (isDefault(default, 3)) TextUnit.Unspecified else fontSize as TextUnit,
            fontWeight = fontWeight,
            style = style ?: LocalTextStyle.current,
        )
    }
}

object o0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer?, changed: Int, default: Int) =
        compose(composer) {
            Icon(icon, description, modifier ?: Modifier, if (isDefault(default, 3)) LocalContentColor.current else colorOf(tint))
        }
}

object X1_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        val surfaceColor = if (isDefault(default, 2)) MaterialTheme.colorScheme.surface else colorOf(color)
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, surfaceColor,
            if (isDefault(default, 3)) contentColorFor(surfaceColor) else colorOf(contentColor),
            tonalElevation.dp, shadowElevation.dp, border, content as @Composable () -> Unit,
        )
    }

    /** Clickable Surface(onClick, modifier, enabled, shape, color, contentColor, elevation, border, interactionSource, content). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Any?, contentColor: Any?,
        elevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        val surfaceColor = colorOf(color)
        Surface(
            onClick, modifier ?: Modifier, isDefault(default, 2) || enabled, shape ?: RectangleShape, surfaceColor,
            contentColorFor(surfaceColor), shadowElevation = elevation.dp, border = border,
            content = content as @Composable () -> Unit,
        )
    }
}

object h1_2 {
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, changed: Int) = compose(composer) {
        HorizontalDivider(modifier ?: Modifier, thickness.dp, colorOf(color))
    }
}

object n1_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Any?, contentColor: Any?, insets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Scaffold(
            modifier ?: Modifier,
            topBar = (topBar ?: {}) as @Composable () -> Unit,
            containerColor = if (isDefault(default, 6)) MaterialTheme.colorScheme.background else colorOf(containerColor),
            // A ComposableLambda is no Function3 at run time; its three-argument invoke is called.
            content = (content as? ComposableLambda)?.let { lambda -> { padding: PaddingValues -> lambda(padding, currentComposer, 0) } }
                ?: content as @Composable (PaddingValues) -> Unit,
        )
    }
}

object l {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, scrollBehavior: Any?, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        TopAppBar(title as @Composable () -> Unit, modifier ?: Modifier, colors = colors as? TopAppBarColors ?: TopAppBarDefaults.topAppBarColors())
    }
}

object j2_2 {
    /** TopAppBarDefaults' expanded height, read as a statement by the compiled code. */
    @OptIn(ExperimentalMaterial3Api::class)
    val a = TopAppBarDefaults.TopAppBarExpandedHeight

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun a(containerColor: Any?, titleContentColor: Any?, composer: Composer): Any {
        val colors: @Composable () -> Any = {
            TopAppBarDefaults.topAppBarColors(containerColor = colorOf(containerColor), titleContentColor = colorOf(titleContentColor))
        }
        return (colors as (Composer, Int) -> Any)(composer, 0)
    }
}

object M_2 {
    /** A colour-scheme token read whose value the compiled caller drops; nothing to do. */
    @Suppress("UNUSED_PARAMETER")
    fun d(composer: Composer, token: Int) {}
}
