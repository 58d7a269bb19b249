/*
 * Provides a shared singleton BaseExtras whose get returns null for every key.
 */
package app.extras

object EmptyExtras : BaseExtras() {
    override fun <T : Any> get(key: ExtrasKey<T>): T? = null
}
