/*
 * Release-build names that the compiler-shaped screens use for foundation-layout modifiers,
 * arrangements, Spacer, the row/column measure policies and RowScope (OBFUSCATED-NAMES.md).
 */
package androidx.compose.foundation.layout

import Y.ComposeInternals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias l0_2 = RowScope

object b_2 {
    /**
     * Number lets Int, Float or Double callers share one method: the value becomes a Float before
     * dp, so j(m, 16) pads 16.dp on all four sides.
     */
    fun j(modifier: Modifier, all: Number) = modifier.padding(all.toFloat().dp)

    /** padding(horizontal, vertical); bit 0 of [default] leaves horizontal at 0. */
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) =
        modifier.padding(horizontal = if (default and 1 != 0) 0.dp else horizontal.dp, vertical = vertical.dp)

    /**
     * Unlike l, k has no mask, so both values always apply: k(m, 16, 8) pads 16.dp left and right
     * and 8.dp top and bottom.
     */
    fun k(modifier: Modifier, horizontal: Number, vertical: Number) =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    @Suppress("UNCHECKED_CAST")
    fun b(composer: Composer?, modifier: Modifier) {
        // The Spacer lambda is invoked directly with the composer and a changed value of 0, so a
        // null composer makes the !! below throw.
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer!!, 0)
    }
}

object o0_2 {
    /**
     * Built once with the default full-width fraction and shared by every caller, since a Modifier
     * value is not changed by later chaining.
     */
    val a: Modifier = Modifier.fillMaxWidth()
    fun j(modifier: Modifier, width: Number) = modifier.width(width.toFloat().dp)
    fun b(modifier: Modifier, height: Number) = modifier.height(height.toFloat().dp)
    fun g(modifier: Modifier, size: Number) = modifier.size(size.toFloat().dp)
}

object n_2 {
    val a = Arrangement.Start
    val c = Arrangement.Top
    val f = Arrangement.SpaceBetween
}

object j0_2 {
    /**
     * All four arguments, composer and changed included, pass unchanged to the row measure policy;
     * y_2.a does the same for columns.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeInternals.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object y_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeInternals.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object m0_2 {
    val a = RowWeight
}

/** RowScopeInstance as the compiled code reaches it: a(modifier, fill) is weight(1f, fill). */
object RowWeight {
    /**
     * weight exists only inside RowScope, so with() supplies that receiver; the weight is fixed at
     * 1f, so two siblings built with a(m, true) split the leftover row width evenly.
     */
    fun a(modifier: Modifier, fill: Boolean): Modifier = with(ComposeInternals.rowScope()) { modifier.weight(1f, fill) }
}
