/*
 * Provides a shared singleton CreationExtras whose get returns null for every key.
 */
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras : CreationExtras() {
    override fun <T> get(key: CreationExtras.Key<T>): T? = null
}
