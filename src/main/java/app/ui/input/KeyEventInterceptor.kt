/*
 * Wraps each key event in KeyEventWrapper and passes it to an optional lambda. When no lambda is
 * set, it returns false, leaving the event unhandled.
 */
package app.ui.input

import android.view.KeyEvent
import modifier.NodeBase

public final class KeyEventInterceptor : NodeBase(), KeyEventHandler {
    public var previewKeyHandler: ((KeyEventWrapper) -> Boolean)? = null
    public var keyHandler: ((KeyEventWrapper) -> Boolean)? = null

    override fun onPreviewKeyEvent(keyEvent: KeyEvent): Boolean = previewKeyHandler?.invoke(KeyEventWrapper(keyEvent)) ?: false

    override fun onKeyEvent(keyEvent: KeyEvent): Boolean = keyHandler?.invoke(KeyEventWrapper(keyEvent)) ?: false
}
