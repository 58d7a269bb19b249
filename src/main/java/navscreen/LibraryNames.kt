/*
 * Release-build names that ComposeTextUtils uses for navigation-compose's destination builder.
 */
package navscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

typealias ScreenNavigator = ComposeNavigator

@Suppress("UNCHECKED_CAST")
fun ScreenDestinationBuilder(
    navigator: ComposeNavigator,
    route: String,
    content: (Any?, Any?, Any?, Any?) -> Unit
) = ComposeNavigatorDestinationBuilder(
    navigator,
    route,
    content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
)

class DestinationArguments(private val builder: ComposeNavigatorDestinationBuilder) {
    operator fun set(name: String, argument: NavArgument) = builder.argument(name, argument)
}

val ComposeNavigatorDestinationBuilder.arguments: DestinationArguments
    get() = DestinationArguments(this)
