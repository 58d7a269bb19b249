/*
 * Release-build name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current.
 */
package F1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner? {
        val owner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        // The composable lambda is invoked as a plain function with this composer and a changed
        // value of 0, so LocalViewModelStoreOwner.current is read from that composer's
        // composition.
        return (owner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
