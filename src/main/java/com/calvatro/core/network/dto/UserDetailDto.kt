/*
 * Carries one user's full record: identity, tariff and subscription state, ban and admin flags,
 * content settings, usage counters with their limits, a nested task summary and referral data.
 */
package com.calvatro.core.network.dto

/**
 * Each usage counter pairs with a limit, such as videos_used with videos_limit; flash_tasks_limit
 * has no matching counter here.
 */
data class UserDetailDto(
    val telegram_id: Long,
    val username: String?,
    val first_name: String?,
    val last_name: String?,
    val tariff: String?,
    val subscription_active: Boolean,
    val subscription_until: String?,
    val is_banned: Boolean,
    val is_admin: Boolean,
    val tone_of_voice: String?,
    val default_geo: String?,
    val cta_url: String?,
    val created_at: String?,
    val videos_used: Int,
    val articles_used: Int,
    val pro_tasks_used: Int,
    val consultant_messages_used: Int,
    val consultant_last_reset_date: String?,
    val videos_limit: Int,
    val articles_limit: Int,
    val pro_tasks_limit: Int,
    val flash_tasks_limit: Int,
    val consultant_messages_limit: Int,
    val tasks: TaskSummaryDto?,
    val referral_code: String?,
    val referred_by: Long?,
    val referral_bonus_months: Int,
    val video_effects_enabled: Boolean?,
    val video_effects_config: String?,
) {
    // Names the mappers read; the constructor keeps the server's JSON names.
    val telegramId get() = telegram_id
    val firstName get() = first_name
    val lastName get() = last_name
    val isSubscriptionActive get() = subscription_active
    val subscriptionUntilAlias get() = subscription_until
    val isBannedAlias get() = is_banned
    val isAdminAlias get() = is_admin
    val toneOfVoice get() = tone_of_voice
    val defaultGeo get() = default_geo
    val ctaUrl get() = cta_url
    val createdAt get() = created_at
    val videosUsedAlias get() = videos_used
    val articlesUsed get() = articles_used
    val proTasksUsed get() = pro_tasks_used
    val consultantMessagesUsed get() = consultant_messages_used
    val consultantLastResetDate get() = consultant_last_reset_date
    val videosLimit get() = videos_limit
    val articlesLimit get() = articles_limit
    val proTasksLimit get() = pro_tasks_limit
    val flashTasksLimit get() = flash_tasks_limit
    val consultantMessagesLimit get() = consultant_messages_limit
    val referralCode get() = referral_code
    val referredBy get() = referred_by
    val referralBonusMonths get() = referral_bonus_months
    val videoEffectsEnabled get() = video_effects_enabled
    val videoEffectsConfig get() = video_effects_config
}
