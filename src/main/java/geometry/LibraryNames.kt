/*
 * Release-build name that ComposeTextUtils uses for a library type (see OBFUSCATED-NAMES.md).
 */
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
