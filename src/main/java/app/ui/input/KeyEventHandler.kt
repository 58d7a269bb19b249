/*
 * Declares preview and regular key callbacks, each returning whether the event was handled.
 */
package app.ui.input

import android.view.KeyEvent
import androidx.compose.ui.node.DelegatableNode

public interface KeyEventHandler : DelegatableNode {
    public fun onPreviewKeyEvent(keyEvent: KeyEvent): Boolean
    public fun onKeyEvent(keyEvent: KeyEvent): Boolean
}
