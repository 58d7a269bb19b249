/*
 * Release-build names for ComposeUiNode's constructor and setters.
 */
package I0

import Y.ComposeInternals

object k_2 {
    /**
     * Each value is looked up once, when the object initialises: b creates a layout node, and c to
     * f set its modifier, composition locals, measure policy and composite key hash.
     */
    val b: () -> Any = ComposeInternals.nodeConstructor()
    val c: (Any, Any?) -> Unit = ComposeInternals.nodeSetter("modifier")
    val d: (Any, Any?) -> Unit = ComposeInternals.nodeSetter("locals")
    val e: (Any, Any?) -> Unit = ComposeInternals.nodeSetter("measurePolicy")
    val f: (Any, Any?) -> Unit = ComposeInternals.nodeSetter("keyHash")
}
