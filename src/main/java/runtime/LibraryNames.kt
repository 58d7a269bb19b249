/*
 * Release-build names that ComposeTextUtils uses for Compose runtime types. The effect is started
 * from explicit-composer code through a composable lambda cast to (Composer, Int).
 */
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlinx.coroutines.CoroutineScope

typealias ComposeContext = Composer

typealias MutableValue = MutableState<Any?>

object ComposerSentinels {
    val empty: Any = Composer.Empty
}

object StatePolicy {
    val neverEqualPolicy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
    val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object StateFactory {
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableValue =
        androidx.compose.runtime.mutableStateOf(value, policy)
}

object EffectLauncher {
    @Suppress("UNCHECKED_CAST")
    fun launch(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) {
        val effect: @Composable () -> Unit = {
            LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
        }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Suppress("UNUSED_PARAMETER")
fun PathCommands(capacity: Int) = PathBuilder()
