/*
 * Release-build names that the compiler-shaped screens use for Compose runtime types and calls
 * (OBFUSCATED-NAMES.md, "Runtime"). Composables are called from explicit-composer code through a
 * composable lambda cast to (Composer, Int) -> R; node updates follow Updater.set.
 */
package Y

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Marks a function or lambda compiled as composable; the code passes its composer itself. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION)
annotation class i_2

/** The composable-target marker that went with i_2. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION)
annotation class n_2

/** The inferred composable-target marker that went with i_2. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION)
annotation class j_2

object s_2 {
    val a: Any? = Composer.Empty
}

@Suppress("UNCHECKED_CAST")
object d_2 {
    /** Updater.set: writes [value] into the current node when it is new or has changed. */
    fun K(composer: Composer, value: Any?, setter: (Any, Any?) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any>(value, setter)
        }
    }

    fun A() = ComposeInternals.invalidApplier()

    fun N(flags: Int): Int = ComposeInternals.updateChangedFlags(flags)

    fun <T> q(flow: StateFlow<T>, composer: Composer): State<T> {
        val collect: @Composable () -> State<T> = { flow.collectAsState() }
        return (collect as (Composer, Int) -> State<T>)(composer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
object d0_2 {
    /** LaunchedEffect(key, block). */
    fun c(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** PathBuilder: `a` holds the nodes, the one-letter calls add commands (a() closes the path). */
@Suppress("UNUSED_PARAMETER")
class S1_2(capacity: Int) {
    private val builder = PathBuilder()
    val a: List<PathNode> get() = builder.nodes
    fun a() { builder.close() }
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun d(x: Float) { builder.horizontalLineTo(x) }
    fun e(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun f(x: Float, y: Float) { builder.lineTo(x, y) }
    fun g(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun h(x: Float, y: Float) { builder.moveTo(x, y) }
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun k(y: Float) { builder.verticalLineTo(y) }
    fun l(dy: Float) { builder.verticalLineToRelative(dy) }
}
