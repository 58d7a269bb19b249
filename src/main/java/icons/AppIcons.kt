/*
 * Release-build name that the referral screen uses for a Material icon getter: its header icon.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard

object AppIcons {
    fun referralHeader() = Icons.Filled.CardGiftcard
}
