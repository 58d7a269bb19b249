/*
 * Reads the brand fields from the client profile into a BrandSettings value, and sends edits back
 * as a snake_case map, returning the values the server echoes. Both methods catch every Throwable
 * and return it as Result.failure, so neither method throws.
 */
package com.calvatro.core.domain

import app.network.api.ClientApiService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Brand settings: loads them from the user profile and saves them to the backend.
 *
 * Covers tone_of_voice, default_geo, cta_url and video_effects_enabled.
 */
@Singleton
class BrandSettingsUseCase @Inject constructor(
    private val clientApi: ClientApiService,
) {
    /**
     * Null profile fields get defaults. A profile with all four fields null yields
     * BrandSettings("expert", "", "", true).
     */
    suspend fun load(): Result<BrandSettings> {
        return try {
            val profile = clientApi.getProfile()
            Result.success(
                BrandSettings(
                    toneOfVoice = profile.toneOfVoice ?: "expert",
                    defaultGeo = profile.defaultGeo ?: "",
                    ctaUrl = profile.ctaUrl ?: "",
                    videoEffectsEnabled = profile.videoEffectsEnabled ?: true,
                )
            )
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    suspend fun save(settings: BrandSettings): Result<BrandSettings> {
        return try {
            // All four keys are always sent, even empty strings, so a save rewrites every brand
            // field.
            val response = clientApi.updateBrandSettings(
                buildMap<String, Any> {
                    put("tone_of_voice", settings.toneOfVoice)
                    put("default_geo", settings.defaultGeo)
                    put("cta_url", settings.ctaUrl)
                    put("video_effects_enabled", settings.videoEffectsEnabled)
                }
            )
            // A response that is not a map, or is null, becomes an IllegalStateException naming
            // its class, and the catch returns it as a failure.
            @Suppress("UNCHECKED_CAST")
            val body = response as? Map<String, Any?>
                ?: throw IllegalStateException("Brand settings update returned unexpected response: ${response?.javaClass?.simpleName}")
            // Each field takes the server's value and falls back to the sent value when the key is
            // absent or of another type. For example, a body holding only cta_url yields the sent
            // settings with the returned URL.
            Result.success(
                BrandSettings(
                    toneOfVoice = (body["tone_of_voice"] as? String) ?: settings.toneOfVoice,
                    defaultGeo = (body["default_geo"] as? String) ?: settings.defaultGeo,
                    ctaUrl = (body["cta_url"] as? String) ?: settings.ctaUrl,
                    videoEffectsEnabled = (body["video_effects_enabled"] as? Boolean)
                        ?: settings.videoEffectsEnabled,
                )
            )
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
