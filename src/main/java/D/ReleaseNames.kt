/*
 * Release-build name for foundation's lazy-list item scope.
 */
package D

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
