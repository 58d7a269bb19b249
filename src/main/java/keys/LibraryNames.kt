/*
 * Release-build name that ComposeTextUtils uses for ui's key mapping: a native key code to the
 * Compose Key's packed value.
 */
package keys

import androidx.compose.ui.input.key.Key

object KeyCodes {
    fun fromKeyCode(keyCode: Int): Long = Key(keyCode).keyCode
}
