/*
 * Release-build name that app.ui.input's KeyEventInterceptor uses for ui's Modifier.Node.
 */
package modifier

typealias NodeBase = androidx.compose.ui.Modifier.Node
