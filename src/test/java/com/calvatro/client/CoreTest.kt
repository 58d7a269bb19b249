/*
 * The core layer through its real classes: Room DAOs, UserPreferences, the interceptors against
 * the backend stand-in, and the use cases' success and failure mapping.
 */
package com.calvatro.client

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.Room
import app.billing.PaymentStatus
import app.billing.TariffPlan
import app.billing.TaskStatus
import app.billing.TaskType
import app.db.entity.MessageEntity
import app.db.entity.TaskEntity
import app.network.interceptor.HttpException
import app.network.interceptor.NetworkException
import app.network.interceptor.TokenRefreshInterceptor
import com.calvatro.core.database.AppDatabase
import com.calvatro.core.datastore.UserPreferences
import com.calvatro.core.datastore.appDataStore
import com.calvatro.core.domain.BrandSettings
import com.calvatro.core.domain.BrandSettingsUseCase
import com.calvatro.core.domain.ContentUseCase
import com.calvatro.core.domain.PaymentUseCase
import com.calvatro.core.domain.ProfileUseCase
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    companion object {
        /**
         * One server serves every test in the class and is stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = TestBackend.server.stop()
    }

    /**
     * api calls getSecondaryService on each access rather than holding one service.
     */
    private val app get() = TestBackend.app
    private val api get() = app.apiFactory.getSecondaryService()
    /**
     * Each call builds a fresh in-memory database, so every test starts empty. Main-thread queries
     * are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private fun database() = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun daosRoundTrip() = runBlocking {
        val db = database()
        db.taskDao().upsert(TaskEntity(7, "video", "queued", 10, null, null, null, null, null, "c", null, 5))
        // The second upsert reuses id 7, so it replaces the queued row rather than adding one, and
        // getById sees completed.
        db.taskDao().upsert(TaskEntity(7, "video", "completed", 100, 30, 1, 2, "m", null, "c", "f", 6))
        assertEquals("completed", db.taskDao().getById(7)!!.status)
        // Only one row exists after the upsert, and it must survive deleteOlderThan(6).
        db.taskDao().deleteOlderThan(6)
        assertEquals(1, db.taskDao().getAll().size)

        val messages = db.chatMessageDao()
        (1L..3L).forEach { messages.insertMessage(MessageEntity(role = "user", content = "m$it", timestamp = it, conversationId = "c")) }
        // A message in conversation d checks that reads and deletes stay within one conversation
        // id.
        messages.insertMessage(MessageEntity(role = "user", content = "other", timestamp = 9, conversationId = "d"))
        // getRecentMessages returns newest first and honours the limit: from timestamps 1 to 3
        // with limit 2 it gives m3 then m2. observeMessages emits oldest first.
        assertEquals(listOf("m3", "m2"), messages.getRecentMessages("c", 2).map { it.content })
        assertEquals(listOf("m1", "m2", "m3"), messages.observeMessages("c").first().map { it.content })
        messages.deleteConversation("c")
        assertTrue(messages.getRecentMessages("c").isEmpty())
        // Deleting c leaves d's single message, read here with the default limit.
        assertEquals(1, messages.getRecentMessages("d").size)

        // getProfile needs a signed-in session. The cached copy must match the fresh one, so
        // getProfile stores the profile it fetched in UserDao.
        TestBackend.signIn()
        val profiles = ProfileUseCase(api, db.userDao())
        val fresh = profiles.getProfile().getOrThrow()
        val cached = profiles.getCachedProfile()!!
        assertEquals(fresh.telegramId, cached.telegramId)
        assertEquals(fresh.tariff, cached.tariff)
        db.close()
    }

    @Test
    fun preferencesKeepTokensAndSettings() = runBlocking {
        val prefs = app.prefs
        // A null refresh token is stored as none. clearTokens also drops the cached user JSON.
        prefs.saveTokens("a", null)
        assertEquals("a", prefs.getAccessToken())
        assertNull(prefs.getRefreshToken())
        prefs.setCachedUserJson("{}")
        prefs.clearTokens()
        assertNull(prefs.getAccessToken())
        assertNull(prefs.getCachedUserJson())
        // The stored server URL must equal TestBackend.server.url.
        assertEquals(TestBackend.server.url, prefs.getServerUrl())
        prefs.setOnboardingDone()
        assertTrue(prefs.isOnboardingDone())

        // Plaintext tokens left in DataStore by an older version move into the encrypted store.
        appDataStore(app).edit {
            it[stringPreferencesKey("auth_token")] = "old-access"
            it[stringPreferencesKey("refresh_token")] = "old-refresh"
        }
        // A new UserPreferences over the same context performs the move. Both old values become
        // readable through it, and the plaintext auth_token key must be gone from DataStore.
        val migrated = UserPreferences(app)
        assertEquals("old-access", migrated.getAccessToken())
        assertEquals("old-refresh", migrated.getRefreshToken())
        assertNull(appDataStore(app).data.first()[stringPreferencesKey("auth_token")])
    }

    @Test
    fun interceptorsMapErrorsAndRefreshTokens() = runBlocking {
        val signed = TestBackend.signIn()
        // Makes the server reject the current access token, so the next call goes down
        // TokenRefreshInterceptor's refresh path.
        TestBackend.server.expireAccessTokens()
        // 401 -> refresh -> the request is replayed with the new token.
        assertEquals(signed.user!!.telegram_id, api.getProfile().telegram_id)
        // The stored access token must differ from the one signIn returned, which shows the
        // refreshed token was saved.
        assertTrue(app.prefs.getAccessToken() != signed.token)

        // The refresh succeeds but the replay fails on the network: that failure reaches the caller.
        TestBackend.server.expireAccessTokens()
        var calls = 0
        // TokenRefreshInterceptor sits before a counting interceptor. The first pass reaches the
        // server and gets rejected; the replay after the refresh is the second pass, which throws.
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(app.prefs))
            .addInterceptor { chain -> if (++calls == 1) chain.proceed(chain.request()) else throw IOException("replay failed") }
            .build()
        val replay = runCatching { client.newCall(Request.Builder().url(TestBackend.server.url + "api/v1/profile").build()).execute() }
        assertEquals("replay failed", replay.exceptionOrNull()?.message)

        // An unknown task id surfaces as an HttpException carrying the mapped not-found text.
        val notFound = runCatching { api.getTask(999) }.exceptionOrNull() as HttpException
        assertEquals("Ресурс не найден.", notFound.message)

        // A rejected refresh clears the stored tokens and the 401 reaches the caller.
        TestBackend.server.expireAccessTokens()
        // Keeps the access token but stores a refresh token the server does not know, so the
        // refresh is rejected.
        app.prefs.saveTokens(app.prefs.getAccessToken()!!, "unknown")
        val denied = runCatching { api.getProfile() }.exceptionOrNull() as HttpException
        assertEquals(401, denied.code)
        assertNull(app.prefs.getAccessToken())

        // An unreachable base URL turns the connect failure into a NetworkException with the
        // connection error text. The service is fetched again after setBaseUrl.
        app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val down = runCatching { app.apiFactory.getSecondaryService().getTariffs() }.exceptionOrNull()
        assertTrue(down is NetworkException)
        assertEquals("Нет соединения с сервером", down!!.message)
    }

    @Test
    fun useCasesMapResults() = runBlocking {
        TestBackend.signIn()
        val content = ContentUseCase(api)
        // The id returned by createTask must appear in getTasks, mapped to ARTICLE, with the new
        // task in DOWNLOADING.
        val id = content.createTask(TaskType.ARTICLE, url = "https://example.org/a").getOrThrow()
        val task = content.getTasks().getOrThrow().single { it.taskId == id }
        assertEquals(TaskType.ARTICLE, task.taskType)
        assertEquals(TaskStatus.DOWNLOADING, task.status)

        val payments = PaymentUseCase(api)
        val payment = payments.createPayment(TariffPlan.PRO, "yookassa_sbp", "a@b.c").getOrThrow()
        // PRO is priced 3490 and a new payment reads as PENDING. An unknown payment id yields a
        // failed Result rather than a thrown exception.
        assertEquals(3490, payment.amount)
        assertEquals(PaymentStatus.PENDING, payments.getPaymentStatus(payment.id).getOrThrow())
        assertTrue(payments.getPaymentStatus("missing").isFailure)

        val brand = BrandSettingsUseCase(api)
        // Before any save, load returns these defaults. save returns the value it stored, and a
        // later load reads the same value back.
        assertEquals(BrandSettings("expert", "", "", true), brand.load().getOrThrow())
        val saved = BrandSettings("friendly", "Москва", "https://cta.example", false)
        assertEquals(saved, brand.save(saved).getOrThrow())
        assertEquals(saved, brand.load().getOrThrow())

        app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        // With the server unreachable, createTask reports failure in its Result instead of
        // throwing.
        assertTrue(ContentUseCase(app.apiFactory.getSecondaryService()).createTask(TaskType.TEXT, "t").isFailure)
    }
}
