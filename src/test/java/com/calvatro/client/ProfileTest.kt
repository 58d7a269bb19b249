/*
 * Jobs 6-8 from MainActivity: the profile (cached, then fresh), brand settings saved and kept,
 * and the referral screen with copy and share.
 */
package com.calvatro.client

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.calvatro.core.domain.BrandSettingsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest : SignedInTest() {

    @Test
    fun profileShowsFreshThenCachedWhenServerDown() {
        val screen = start()
        screen.click("Профиль")
        // The username appears once the profile loads. The usage section and its article row must
        // also show.
        screen.waitForText("@${TestBackend.user.username}")
        screen.waitForText("Использование")
        screen.waitForText("Статьи")

        // The first start has already stored the profile. A second start against an unreachable
        // server still shows the username, so the screen falls back to the cached copy.
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val offline = start()
        offline.click("Профиль")
        offline.waitForText("@${TestBackend.user.username}")
    }

    @Test
    fun settingsSaveSurvivesRestart() {
        val screen = start()
        screen.click("Профиль")
        screen.click("Настройки")
        screen.type("Москва", "Казань")
        screen.click("Сохранить настройки")
        screen.waitForText("Настройки сохранены")
        // Reads the saved geo straight from the server, confirming the save reached it and not
        // just the screen.
        assertEquals("Казань", runBlocking { BrandSettingsUseCase(TestBackend.app.apiFactory.getSecondaryService()).load().getOrThrow().defaultGeo })

        // A new start must show the saved city again, loaded back from the server.
        val again = start()
        again.click("Профиль")
        again.click("Настройки")
        again.waitForText("Казань")
    }

    @Test
    fun settingsLoadAndSaveWithServerDownShowErrors() {
        // Stores a profile in the cache so the Profile and Settings screens can open while the
        // server is unreachable.
        TestBackend.cacheProfile()
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        screen.click("Профиль")
        screen.click("Настройки")
        // Loading fails first, and says so.
        screen.waitForText("Нет соединения с сервером")
        // Waits up to 600 rounds for the load error to clear before saving, so the next error text
        // can only come from the save.
        screen.waitFor(rounds = 600) { texts -> texts.none { "Нет соединения" in it } }
        screen.click("Сохранить настройки")
        screen.waitForText("Нет соединения с сервером")
    }

    @Test
    fun referralShowsCodeCopiesAndShares() {
        val screen = start()
        screen.click("Профиль")
        screen.click("Рефералы")
        // The expected code comes from the same API the screen reads.
        val code = runBlocking { TestBackend.app.apiFactory.getSecondaryService().getReferralStats() }["referral_code"] as String
        screen.waitForText(code)
        screen.waitForText("Приглашено")
        // The bonus label must be laid out with a nonzero width, not merely present among the
        // texts.
        assertTrue(screen.width("Бонусных") > 0)
        // Tapping the code copies a start link built from it; the share intent must then carry
        // that same link as EXTRA_TEXT.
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
