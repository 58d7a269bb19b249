/*
 * Converts between the cached UserEntity row and the User domain model in both directions. The
 * tariff is stored as a lower-case string in the entity and parsed back with TariffPlan.fromValue.
 * User's renovationTasksUsed is stored under the entity's flashTasksUsed.
 */
package com.calvatro.core.domain

import app.billing.TariffPlan
import app.billing.User
import app.db.entity.UserEntity

/**
 * activatedPromoCode and trialDaysLeft are never restored from the cache and always come back
 * null. created_at and the limit fields are not passed here, so the User's own defaults apply to
 * them.
 */
fun UserEntity.toProfile(): User {
    return User(
        telegramId = telegramId,
        username = username,
        firstName = firstName,
        lastName = lastName,
        email = email,
        tariff = TariffPlan.fromValue(tariff),
        isSubscriptionActive = isSubscriptionActive,
        subscriptionUntil = subscriptionUntil,
        isBanned = isBanned,
        isAdmin = isAdmin,
        videosUsed = videosUsed,
        articlesUsed = articlesUsed,
        proTasksUsed = proTasksUsed,
        renovationTasksUsed = flashTasksUsed,
        consultantMessagesUsed = consultantMessagesUsed,
        consultantLastResetDate = consultantLastResetDate,
        logoPath = logoPath,
        brandIntroPath = brandIntroPath,
        musicPath = musicPath,
        toneOfVoice = toneOfVoice,
        defaultGeo = defaultGeo,
        ctaUrl = ctaUrl,
        activatedPromoCode = null,
        trialDaysLeft = null,
        referralCode = referralCode,
        referredBy = referredBy,
        referralBonusMonths = referralBonusMonths,
    )
}

/**
 * cachedAt is stamped with the current wall-clock time on each conversion, so every upsert from
 * getProfile refreshes it. The limits, created_at, promo code and trial days are not carried into
 * the entity.
 */
fun User.toEntity(): UserEntity {
    return UserEntity(
        telegramId = telegramId,
        username = username,
        firstName = firstName,
        lastName = lastName,
        email = email,
        tariff = tariff.name.lowercase(),
        isSubscriptionActive = isSubscriptionActive,
        subscriptionUntil = subscriptionUntil,
        isBanned = isBanned,
        isAdmin = isAdmin,
        videosUsed = videosUsed,
        articlesUsed = articlesUsed,
        proTasksUsed = proTasksUsed,
        flashTasksUsed = renovationTasksUsed,
        consultantMessagesUsed = consultantMessagesUsed,
        consultantLastResetDate = consultantLastResetDate,
        logoPath = logoPath,
        brandIntroPath = brandIntroPath,
        musicPath = musicPath,
        toneOfVoice = toneOfVoice,
        defaultGeo = defaultGeo,
        ctaUrl = ctaUrl,
        referralCode = referralCode,
        referredBy = referredBy,
        referralBonusMonths = referralBonusMonths,
        cachedAt = System.currentTimeMillis(),
    )
}
