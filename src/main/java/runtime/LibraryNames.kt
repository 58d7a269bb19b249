/*
 * The effect launcher that ComposeTextUtils calls from explicit-composer code; it starts the
 * block as a LaunchedEffect through Y.d0_2.c.
 */
package runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object EffectLauncher {
    @Suppress("UNCHECKED_CAST")
    fun launch(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) =
        Y.d0_2.c(composer, key, block as suspend CoroutineScope.() -> Unit)
}
