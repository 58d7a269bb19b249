/*
 * Node contract reporting whether key handling is enabled and keys consumed.
 */
package app.ui.input

import modifier.NodeApi
import androidx.compose.ui.node.DelegatableNode

@NodeApi
public interface KeyStateProvider : DelegatableNode {
    public fun isEnabled(): Boolean
    public fun shouldConsumeKey(): Boolean
}
