/*
 * The effect launcher that ComposeTextUtils calls from explicit-composer code, through a
 * composable lambda cast to (Composer, Int).
 */
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object EffectLauncher {
    @Suppress("UNCHECKED_CAST")
    fun launch(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) {
        val effect: @Composable () -> Unit = {
            LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
        }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }
}
