/*
 * Release-build names for lifecycle-viewmodel-compose's viewModel(Class, owner, key, factory,
 * extras) and an icon cache the tariffs screen fills on first use.
 */
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    var d: ImageVector? = null

    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> v(
        modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer,
    ): T = ViewModelProvider(owner.viewModelStore, factory, extras)[modelClass]
}
