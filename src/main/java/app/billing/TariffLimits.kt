/*
 * Usage quotas for a plan; most are counted per month, but consultant messages are counted per
 * day.
 */
package app.billing

data class TariffLimits(
    val videosPerMonth: Int,
    val articlesPerMonth: Int,
    val proTasksPerMonth: Int,
    val flashTasksPerMonth: Int,
    val consultantMessagesPerDay: Int
)
