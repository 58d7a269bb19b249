/*
 * Flags which content formats are enabled; shorts and posts start enabled, the rest disabled.
 */
package app.billing

data class ContentFormats(
    val shorts: Boolean = true,
    val posts: Boolean = true,
    val pdf: Boolean = false,
    val threads: Boolean = false,
    val email: Boolean = false
)
