/*
 * Release-build name for kotlinx-coroutines' CoroutineScope.
 */
package z3

typealias G_2 = kotlinx.coroutines.CoroutineScope
