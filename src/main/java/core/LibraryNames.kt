/*
 * Release-build name that ComposeTextUtils uses for a library type (see OBFUSCATED-NAMES.md).
 */
package core

typealias ResolveTarget = android.view.KeyEvent
