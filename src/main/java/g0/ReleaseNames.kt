/*
 * Release-build names for Compose's composable-lambda wrappers (ComposableLambdaImpl, real order:
 * key, tracked, block; rememberComposableLambda with an explicit composer).
 */
package g0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
fun b_2(key: Int, block: (Composer, Int) -> Unit, tracked: Boolean): (Composer, Int) -> Unit =
    composableLambdaInstance(key, tracked, block) as (Composer, Int) -> Unit

// A ComposableLambda is no Function3 at run time, so scoped lambdas call its three-argument invoke.
@JvmName("rowLambda")
fun b_2(key: Int, block: (RowScope, Composer, Int) -> Unit, tracked: Boolean): (RowScope, Composer, Int) -> Unit {
    val lambda = composableLambdaInstance(key, tracked, block)
    return { scope, composer, changed -> lambda(scope, composer, changed) }
}

@JvmName("itemLambda")
fun b_2(key: Int, block: (LazyItemScope, Composer, Int) -> Unit, tracked: Boolean): (LazyItemScope, Composer, Int) -> Unit {
    val lambda = composableLambdaInstance(key, tracked, block)
    return { scope, composer, changed -> lambda(scope, composer, changed) }
}

object p_2 {
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
