/*
 * Converts the network user DTO into the billing User model, copying most fields directly. It
 * turns the tariff string into a TariffPlan and reads several fields from the properties ending in
 * Alias. AuthViewModel uses it both on a fresh server response and on the cached JSON, so a
 * mapping failure there clears the saved session.
 */
package com.calvatro.client.ui.viewmodel

import com.calvatro.core.network.dto.UserDetailDto
import com.google.gson.Gson
import app.billing.TariffPlan
import app.billing.User

/** Маппинг UserDetailDto → User. */
internal fun UserDetailDto.toUserProfile(): User = User(
    telegramId             = telegramId,
    username               = username,
    firstName              = firstName,
    lastName               = lastName,
    tariff                 = TariffPlan.fromValue(tariff),
    isSubscriptionActive   = isSubscriptionActive,
    subscriptionUntil      = subscriptionUntilAlias,
    isBanned               = isBannedAlias,
    isAdmin                = isAdminAlias,
    createdAt              = createdAt,
    videosUsed             = videosUsedAlias,
    articlesUsed           = articlesUsed,
    proTasksUsed           = proTasksUsed,
    consultantMessagesUsed = consultantMessagesUsed,
    consultantLastResetDate= consultantLastResetDate,
    toneOfVoice            = toneOfVoice,
    defaultGeo             = defaultGeo,
    ctaUrl                 = ctaUrl,
    videoEffectsEnabled    = videoEffectsEnabled ?: true,
    videoEffectsConfig     = videoEffectsConfig?.let {
        // The config text is parsed as a JSON map. Unparseable text gives null instead of
        // throwing, so one bad field does not fail the whole mapping. A missing
        // videoEffectsEnabled above defaults to true.
        try { Gson().fromJson(it, Map::class.java) as? Map<String, Boolean> } catch (e: Exception) { null }
    },
    referralCode           = referralCode,
    referredBy             = referredBy,
    referralBonusMonths    = referralBonusMonths,
    videosLimit            = videosLimit,
    articlesLimit          = articlesLimit,
    proTasksLimit          = proTasksLimit,
    flashTasksLimit        = flashTasksLimit,
    consultantMessagesLimit= consultantMessagesLimit,
)
