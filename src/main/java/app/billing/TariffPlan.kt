/*
 * Lists the three plans, each labelled with its own name, and maps stored names back to a plan.
 */
package app.billing

enum class TariffPlan(val displayName: String) {
    START("START"),
    PRO("PRO"),
    AGENCY("AGENCY");
    
    companion object {
        // Case-insensitive lookup by enum name; unknown or null names fall back to START
        fun fromValue(name: String?): TariffPlan {
            // For example, "pro" gives PRO, while "gold" gives START.
            return entries.find { it.name.equals(name, ignoreCase = true) } ?: START
        }
    }
}
