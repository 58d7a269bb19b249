/*
 * Release-build name (sharing a package with WorkManager only by name) for Hilt's
 * createHiltViewModelFactory and an icon cache the plan lambdas fill on first use.
 */
package androidx.work.impl

import Y.ComposeInternals
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object F_2 {
    var h: ImageVector? = null

    fun d(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        ComposeInternals.hiltViewModelFactory(owner, composer)
}
