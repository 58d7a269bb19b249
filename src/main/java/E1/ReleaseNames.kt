/*
 * Release-build name for lifecycle's CreationExtras.Empty.
 */
package E1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    val b: CreationExtras = CreationExtras.Empty
}
