/*
 * Jobs 6-8 from MainActivity: the profile (cached, then fresh), brand settings saved and kept,
 * and the referral screen with copy and share.
 */
package com.calvatro.client

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.room.Room
import com.calvatro.core.database.AppDatabase
import com.calvatro.core.domain.BrandSettingsUseCase
import com.calvatro.core.domain.ProfileUseCase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.ScreenDriver

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = TestBackend.server.stop()
    }

    private lateinit var username: String

    @Before
    fun signIn() {
        runBlocking { TestBackend.app.prefs.setOnboardingDone() }
        username = TestBackend.signIn().user!!.username!!
    }

    private fun start() = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Test
    fun profileShowsFreshThenCachedWhenServerDown() {
        val screen = start()
        screen.click("Профиль")
        screen.waitForText("@$username")
        screen.waitForText("Использование")
        screen.waitForText("Статьи")

        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val offline = start()
        offline.click("Профиль")
        offline.waitForText("@$username")
    }

    @Test
    fun settingsSaveSurvivesRestart() {
        val screen = start()
        screen.click("Профиль")
        screen.click("Настройки")
        screen.type("Москва", "Казань")
        screen.click("Сохранить настройки")
        screen.waitForText("Настройки сохранены")
        assertEquals("Казань", runBlocking { BrandSettingsUseCase(TestBackend.app.apiFactory.getSecondaryService()).load().getOrThrow().defaultGeo })

        val again = start()
        again.click("Профиль")
        again.click("Настройки")
        again.waitForText("Казань")
    }

    @Test
    fun settingsSaveWithServerDownShowsError() {
        // The profile is cached as a first visit would have left it; the app starts with the stand-in down.
        val db = Room.databaseBuilder(TestBackend.app, AppDatabase::class.java, "calvatro.db").build()
        runBlocking { ProfileUseCase(TestBackend.app.apiFactory.getSecondaryService(), db.userDao()).getProfile().getOrThrow() }
        db.close()
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        screen.click("Профиль")
        screen.click("Настройки")
        screen.click("Сохранить настройки")
        screen.waitForText("Нет соединения с сервером")
    }

    @Test
    fun referralShowsCodeCopiesAndShares() {
        val screen = start()
        screen.click("Профиль")
        screen.click("Рефералы")
        val code = runBlocking { TestBackend.app.apiFactory.getSecondaryService().getReferralStats() }["referral_code"] as String
        screen.waitForText(code)
        screen.waitForText("Приглашено")
        screen.click(code)
        val clipboard = TestBackend.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("https://t.me/content_bot?start=$code", link)
        screen.click("Поделиться ссылкой")
        val sent = shadowOf(TestBackend.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(link, sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
