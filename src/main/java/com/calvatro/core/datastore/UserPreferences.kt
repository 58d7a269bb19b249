/*
 * Keeps app settings in a Preferences DataStore, and keeps the auth access and refresh tokens in
 * EncryptedSharedPreferences. TokenStore callers get the tokens from volatile in-memory fields.
 * Construction blocks: it moves any plaintext tokens left in DataStore into the encrypted store,
 * then loads the in-memory fields from it. The server URL, cached user JSON, onboarding flag and
 * client ID are read from the first DataStore snapshot and written with DataStore edits.
 * saveTokens and clearTokens update both the in-memory fields and the encrypted store, while the
 * other token writers update only storage.
 */
package com.calvatro.core.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.network.api.TokenStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@Singleton
class UserPreferences @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : TokenStore {

    companion object {
        private val serverUrlKey   = stringPreferencesKey("server_url")
        private val userJsonKey    = stringPreferencesKey("user_json")
        private val onboardingDoneKey = stringPreferencesKey("onboarding_done")
        private val clientIdKey        = stringPreferencesKey("client_id")
    }

    // ── DataStore flows (server URL, user JSON, onboarding, clientId) ──────
    suspend fun getServerUrl(): String           = appContext.dataStore.data.map { it[serverUrlKey] ?: "https://server.example/" }.first()
    /**
     * Returns a flow that emits the URL again on every DataStore change, with the same default as
     * getServerUrl. The suspend getters read only the current snapshot.
     */
    fun getServerUrlFlow(): Flow<String>         = serverUrlFlow

    suspend fun getCachedUserJson(): String?     = appContext.dataStore.data.map { it[userJsonKey] }.first()

    /**
     * The flag is stored as text, so only the exact string "true" counts as done. An absent key or
     * any other value gives false.
     */
    suspend fun isOnboardingDone(): Boolean      = appContext.dataStore.data.map { it[onboardingDoneKey] == "true" }.first()
    suspend fun getClientId(): String?           = appContext.dataStore.data.map { it[clientIdKey] }.first()

    suspend fun setServerUrl(url: String)                { appContext.dataStore.edit { it[serverUrlKey] = url } }
    suspend fun setCachedUserJson(json: String)          { appContext.dataStore.edit { it[userJsonKey] = json } }
    suspend fun setOnboardingDone()                      { appContext.dataStore.edit { it[onboardingDoneKey] = "true" } }
    suspend fun setClientId(clientId: String)            { appContext.dataStore.edit { it[clientIdKey] = clientId } }

    // ── Encrypted token storage (auth_token + refresh_token) ───────────────
    private val prefs by lazy { getEncryptedPrefs() }

    // Legacy plaintext token keys in DataStore
    private val legacyAuthTokenKey = stringPreferencesKey("auth_token")
    /**
     * Both legacy keys are declared above init because Kotlin runs property initialisers and init
     * blocks in source order, and the migration called from init reads them.
     */
    private val legacyRefreshTokenKey = stringPreferencesKey("refresh_token")

    // In-memory token cache, populated in init {} from EncryptedSharedPreferences.
    @Volatile private var cachedAccessToken:  String? = null
    @Volatile private var cachedRefreshToken: String? = null

    init {
        // Migrate legacy plaintext tokens out of DataStore into EncryptedSharedPreferences,
        // then load the token cache; on failure the cache stays empty.
        try {
            // Migration runs first, so tokens that exist only in the legacy DataStore entries are
            // already in the encrypted store when the fields below are filled.
            runBlocking { migrateFromLegacyStorageIfNeeded() }
            cachedAccessToken  = runBlocking { readAccessToken() }
            cachedRefreshToken = runBlocking { readRefreshToken() }
        } catch (e: Exception) {
            cachedAccessToken = null
            cachedRefreshToken = null
        }
    }

    /**
     * This is initialised after init, so it cannot be used from code that init runs.
     */
    private val serverUrlFlow: Flow<String> = appContext.dataStore.data.map { it[serverUrlKey] ?: "https://server.example/" }

    // Reads happen directly on the calling thread; used by init {}.
    private suspend fun readAccessToken(): String? =
        prefs.getString("auth_token", null)

    private suspend fun readRefreshToken(): String? =
        prefs.getString("refresh_token", null)

    /**
     * Builds an AES256-GCM master key and opens app_secure_prefs with it. It is reached only
     * through the lazy prefs property; if it throws, the next access to prefs tries again.
     */
    private fun getEncryptedPrefs(): SharedPreferences {
        val ctx = appContext
        val masterKey = MasterKey.Builder(ctx)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            ctx,
            "app_secure_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * An existing encrypted auth_token is taken to mean the migration is done, so tokens are
     * copied at most once. A legacy refresh token with no legacy access token stays in DataStore.
     */
    private suspend fun migrateFromLegacyStorageIfNeeded() {
        // Check if migration already done
        if (prefs.getString("auth_token", null) != null) return

        // Try to read legacy plaintext tokens from DataStore
        val legacyPrefs = appContext.dataStore.data.first()

        val accessToken = legacyPrefs[legacyAuthTokenKey]
        val refreshToken = legacyPrefs[legacyRefreshTokenKey]
        if (accessToken != null) {
            prefs.edit {
                putString("auth_token", accessToken)
                refreshToken?.let { putString("refresh_token", it) }
            }
            // Remove legacy plaintext entries
            appContext.dataStore.edit { p ->
                p.remove(legacyAuthTokenKey)
                p.remove(legacyRefreshTokenKey)
            }
            android.util.Log.i("UserPreferences", "Migrated auth tokens from plaintext DataStore to EncryptedSharedPreferences")
        }
    }

    // saveAccessToken / saveRefreshToken write directly to prefs.
    suspend fun saveAccessToken(accessToken: String) {
        // Writes only the encrypted store. The value returned by getAccessToken changes only
        // through saveTokens, clearTokens or the next construction.
        prefs.edit { putString("auth_token", accessToken) }
    }

    suspend fun saveRefreshToken(refreshToken: String) {
        prefs.edit { putString("refresh_token", refreshToken) }
    }

    suspend fun clearAuth() {
        prefs.edit {
            remove("auth_token")
            remove("refresh_token")
        }
        appContext.dataStore.edit { it.remove(userJsonKey) }
    }

    // ── IPreferences ───────────────────────────────────────────────────────
    // In-memory cache gives immediate availability; tokens loaded from EncryptedSharedPreferences
    // during init {} and updated when saveTokens is called.
    override fun getAccessToken(): String? = cachedAccessToken
    /**
     * Sets the in-memory fields, then the encrypted store. A null refreshToken removes the stored
     * one so memory and disk agree; for example, saveTokens("a", null) leaves only auth_token.
     */
    override fun saveTokens(accessToken: String, refreshToken: String?) {
        runBlocking {
            cachedAccessToken  = accessToken
            cachedRefreshToken = refreshToken
            prefs.edit {
                putString("auth_token", accessToken)
                if (refreshToken != null) putString("refresh_token", refreshToken)
                else remove("refresh_token")
            }
        }
    }
    override fun clearTokens() {
        runBlocking {
            cachedAccessToken  = null
            cachedRefreshToken = null
            // clearAuth also removes the cached user JSON from DataStore, so this drops the cached
            // user along with both tokens.
            clearAuth()
        }
    }
    override fun getRefreshToken(): String? = cachedRefreshToken

    // ── One-time migration from old DataStore (plaintext) ──────────────────
    suspend fun migrateFromOldDataStore(preferences: Preferences) {
        // Returns without writing anything when the given preferences have no server_url. If an
        // admin_token is present there, it is stored as the encrypted auth_token.
        val oldUrl   = preferences[stringPreferencesKey("server_url")] ?: return
        val oldToken = preferences[stringPreferencesKey("admin_token")]
        appContext.dataStore.edit {
            it[serverUrlKey] = oldUrl
            if (oldToken != null) {
                prefs.edit { putString("auth_token", oldToken) }
            }
        }
    }

}
