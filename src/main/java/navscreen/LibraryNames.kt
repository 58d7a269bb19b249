/*
 * Release-build name that ComposeTextUtils uses for navigation-compose's destination builder.
 */
package navscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/**
 * The content lambda is typed with four Any? parameters. It is cast unchecked to the composable
 * AnimatedContentScope extension that ComposeNavigatorDestinationBuilder takes as the route's
 * content.
 */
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
