/*
 * Release-build name that KeyEventInterceptor uses for ui's KeyEvent, the value class around the
 * platform key event.
 */
package app.ui.input

typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent
