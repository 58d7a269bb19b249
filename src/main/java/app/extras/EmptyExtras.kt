/*
 * Provides a shared singleton BaseExtras whose get returns null for every key.
 */
package app.extras

object EmptyExtras : BaseExtras() {
    override fun <T> get(key: ExtrasKey<T>): T? = null
}
