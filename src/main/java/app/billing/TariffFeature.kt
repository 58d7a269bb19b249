/*
 * One feature entry of a plan, marked as included or not.
 */
package app.billing

data class TariffFeature(
    val name: String,
    val description: String,
    val included: Boolean
)
