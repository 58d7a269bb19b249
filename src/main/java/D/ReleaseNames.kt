/*
 * Release-build names for foundation's lazy-list scopes.
 */
package D

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias F_2 = androidx.compose.foundation.lazy.LazyListScope
