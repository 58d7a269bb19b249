/*
 * Node contract reporting whether key handling is enabled and keys consumed.
 */
package app.ui.input

import modifier.NodeApi
import node.Holder

@NodeApi
public interface KeyStateProvider : Holder {
    public fun isEnabled(): Boolean
    public fun shouldConsumeKey(): Boolean
}
