/*
 * Lists the three plans, each labelled with its own name, and maps stored names back to a plan.
 */
package app.billing

enum class TariffPlan(val label: String) {
    START("START"),
    PRO("PRO"),
    AGENCY("AGENCY");
    
    companion object {
        // Case-insensitive lookup by enum name; unknown or null names fall back to START
        fun fromName(name: String?): TariffPlan {
            // For example, "pro" gives PRO, while "gold" gives START.
            return entries.find { it.name.equals(name, ignoreCase = true) } ?: START
        }
    }
}
