/*
 * Copies the initial extras' map once at construction, then adds or overwrites entries through
 * put.
 */
package app.extras

/**
 * Mutable [BaseExtras] to build an object with [put].
  */
class MutableExtras @JvmOverloads constructor(
    initialExtras: BaseExtras = EmptyExtras
) : BaseExtras() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: ExtrasKey<T>): T? = map[key] as T?
    fun <T : Any> put(key: ExtrasKey<T>, value: T?) {
        // A null value makes get return null, the same as for a missing key.
        map[key] = value
    }

    init {
        map.putAll(initialExtras.map)
    }
}
