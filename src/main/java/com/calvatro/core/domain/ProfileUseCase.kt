/*
 * Keeps the user profile in sync between the client API and a local UserDao cache. getProfile
 * fetches from the network, builds a User and upserts it, so the cache is only written after a
 * successful fetch. getCachedProfile reads that cache without touching the network. updateProfile
 * sends changes and then refetches, so callers get the server's resulting state.
 */
package com.calvatro.core.domain

import app.billing.TariffPlan
import app.billing.User
import app.network.api.ClientApiService
import com.calvatro.core.database.dao.UserDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileUseCase @Inject constructor(
    private val clientApi: ClientApiService,
    private val userDao: UserDao,
) {
    suspend fun getCachedProfile(): User? {
        // Reads at most one stored row and returns null when the cache is empty, such as before
        // any successful getProfile.
        return userDao.getAll(1).firstOrNull()?.toProfile()
    }

    suspend fun getProfile(): Result<User> = runCatching {
        val dto = clientApi.getProfile()
        // email is set to null and renovationTasksUsed to 0 here, so a fetch overwrites any cached
        // values for them; flashTasksLimit is read from the DTO.
        val profile = User(
            telegramId = dto.telegramId,
            username = dto.username,
            firstName = dto.firstName,
            lastName = dto.lastName,
            email = null,
            tariff = TariffPlan.fromValue(dto.tariff),
            isSubscriptionActive = dto.isSubscriptionActive,
            subscriptionUntil = dto.subscriptionUntilAlias,
            isBanned = dto.isBannedAlias,
            isAdmin = dto.isAdminAlias,
            createdAt = dto.createdAt,
            videosUsed = dto.videosUsedAlias,
            articlesUsed = dto.articlesUsed,
            proTasksUsed = dto.proTasksUsed,
            renovationTasksUsed = 0,
            consultantMessagesUsed = dto.consultantMessagesUsed,
            consultantLastResetDate = dto.consultantLastResetDate,
            toneOfVoice = dto.toneOfVoice,
            defaultGeo = dto.defaultGeo,
            ctaUrl = dto.ctaUrl,
            referralCode = dto.referralCode,
            referredBy = dto.referredBy,
            referralBonusMonths = dto.referralBonusMonths,
            videosLimit = dto.videosLimit,
            articlesLimit = dto.articlesLimit,
            proTasksLimit = dto.proTasksLimit,
            flashTasksLimit = dto.flashTasksLimit,
            consultantMessagesLimit = dto.consultantMessagesLimit,
        )
        userDao.upsert(profile.toEntity())
        profile
    }

    /**
     * If the update call throws, no refetch happens; if the refetch fails, getOrThrow turns its
     * exception into this Result's failure.
     */
    suspend fun updateProfile(fields: Map<String, Any>): Result<User> = runCatching {
        clientApi.updateProfile(fields)
        getProfile().getOrThrow()
    }
}
