/*
 * Room entity holding one user per row in the users table, keyed by the caller-supplied
 * telegramId.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Usage counters and flags are non-null, so a new row needs explicit values such as 0 and false.
 * The two dates are plain strings stored as given, and equality includes cachedAt, so otherwise
 * identical copies differ.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val telegramId: Long,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val tariff: String?,
    val isSubscriptionActive: Boolean,
    val subscriptionUntil: String?,
    val isBanned: Boolean,
    val isAdmin: Boolean,
    val videosUsed: Int,
    val articlesUsed: Int,
    val proTasksUsed: Int,
    val flashTasksUsed: Int,
    val consultantMessagesUsed: Int,
    val consultantLastResetDate: String?,
    val logoPath: String?,
    val brandIntroPath: String?,
    val musicPath: String?,
    val toneOfVoice: String?,
    val defaultGeo: String?,
    val ctaUrl: String?,
    val referralCode: String?,
    val referredBy: Long?,
    val referralBonusMonths: Int,
    val cachedAt: Long
)
