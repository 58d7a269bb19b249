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
    val email: String? = null,
    val tariff: TariffPlan,
    val isSubscriptionActive: Boolean,
    val subscriptionUntil: String?,
    val isBanned: Boolean,
    val isAdmin: Boolean,
    val createdAt: String? = null,

    // Usage counters
    val videosUsed: Int,
    val articlesUsed: Int,
    val proTasksUsed: Int,
    val flashTasksUsed: Int = 0,
    val renovationTasksUsed: Int = 0,
    val consultantMessagesUsed: Int,
    val consultantLastResetDate: String?,

    // Profile/settings
    val logoPath: String? = null,
    val brandIntroPath: String? = null,
    val musicPath: String? = null,
    val toneOfVoice: String?,
    val defaultGeo: String?,
    val ctaUrl: String?,

    // Video effects
    val videoEffectsEnabled: Boolean = true,
    val videoEffectsConfig: Map<String, Boolean>? = null,

    // Referral
    val referralCode: String?,
    val referredBy: Long?,
    val referralBonusMonths: Int,

    // Channel binding
    val channelId: Long? = null,

    // Limits
    val videosLimit: Int = 0,
    val articlesLimit: Int = 0,
    val proTasksLimit: Int = 0,
    val flashTasksLimit: Int = 0,
    val consultantMessagesLimit: Int = 0,

    // Not kept in the cache
    val activatedPromoCode: String? = null,
    val trialDaysLeft: Int? = null,
)
