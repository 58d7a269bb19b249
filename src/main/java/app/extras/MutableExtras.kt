/*
 * Copies the initial extras' map once at construction, then adds or overwrites entries through
 * put.
 */
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Mutable [CreationExtras] to build an object with [put].
  */
class MutableExtras @JvmOverloads constructor(
    initialExtras: CreationExtras = EmptyExtras
) : CreationExtras() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CreationExtras.Key<T>): T? = map[key] as T?
    fun <T : Any> put(key: CreationExtras.Key<T>, value: T?) {
        // A null value makes get return null, the same as for a missing key.
        map[key] = value
    }

    init {
        map.putAll(initialExtras.map)
    }
}
