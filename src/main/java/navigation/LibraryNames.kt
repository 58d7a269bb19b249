/*
 * Release-build names that ComposeTextUtils uses for navigation's graph builder types.
 */
package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator

typealias NamedArgument = androidx.navigation.NamedNavArgument

typealias RouteGraphBuilder = NavGraphBuilder

object NavigatorKeys {
    fun <T : Navigator<*>> keyOf(navigatorClass: Class<T>): Class<T> = navigatorClass
}

class GraphDestinations(private val builder: NavGraphBuilder) {
    fun add(destination: NavDestination) = builder.addDestination(destination)
}

val NavGraphBuilder.destinations: GraphDestinations get() = GraphDestinations(this)
