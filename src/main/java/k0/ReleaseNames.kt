/*
 * Release-build names for ui's Modifier companion, alignments and modifier materialisation.
 */
package k0

import Y.ComposeInternals
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object o_2 {
    val a: Modifier = Modifier
}

object b_2 {
    val j = Alignment.Top
    val k = Alignment.CenterVertically
    val m = Alignment.Start
}

object r_2 {
    fun d(composer: Composer, modifier: Modifier): Modifier = ComposeInternals.materializeModifier(composer, modifier)
}
