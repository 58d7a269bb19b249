/*
 * Holds one user's billing and profile state as an immutable record: identity, tariff and
 * subscription status, per-feature usage counters with matching limits, branding settings,
 * referral data and a bound channel.
 */
package app.billing

/**
 * As a data class, equals, hashCode and copy cover every constructor field, so updating a counter
 * means copying with the new value. Dates stay as unparsed strings.
 */
data class User(
    val telegramId: Long,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val tariff: TariffPlan,
    val subscriptionActive: Boolean,
    val subscriptionUntil: String?,
    val isBanned: Boolean,
    val isAdmin: Boolean,
    val createdAt: String?,

    // Usage counters
    val videosUsed: Int,
    val articlesUsed: Int,
    val proTasksUsed: Int,
    val flashTasksUsed: Int,
    val renovationTasksUsed: Int,
    val consultantMessagesUsed: Int,
    val consultantLastResetDate: String?,

    // Profile/settings
    val logoPath: String?,
    val brandIntroPath: String?,
    val musicPath: String?,
    val toneOfVoice: String?,
    val defaultGeo: String?,
    val ctaUrl: String?,

    // Video effects
    val videoEffectsEnabled: Boolean,
    val videoEffectsConfig: Map<String, Boolean>?,

    // Referral
    val referralCode: String?,
    val referredBy: Long?,
    val referralBonusMonths: Int,

    // Channel binding
    val channelId: Long?,

    // Limits
    val videosLimit: Int,
    val articlesLimit: Int,
    val proTasksLimit: Int,
    val flashTasksLimit: Int,
    val consultantMessagesLimit: Int,
)
