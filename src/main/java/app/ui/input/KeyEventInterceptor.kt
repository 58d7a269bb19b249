/*
 * Wraps each platform key event in Compose's KeyEvent and passes it to an optional lambda. When no lambda is
 * set, it returns false, leaving the event unhandled.
 */
package app.ui.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent

public final class KeyEventInterceptor : Modifier.Node(), KeyEventHandler {
    public var previewKeyHandler: ((KeyEvent) -> Boolean)? = null
    public var keyHandler: ((KeyEvent) -> Boolean)? = null

    override fun onPreviewKeyEvent(keyEvent: android.view.KeyEvent): Boolean = previewKeyHandler?.invoke(KeyEvent(keyEvent)) ?: false

    override fun onKeyEvent(keyEvent: android.view.KeyEvent): Boolean = keyHandler?.invoke(KeyEvent(keyEvent)) ?: false
}
