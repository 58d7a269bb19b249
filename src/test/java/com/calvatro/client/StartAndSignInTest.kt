/*
 * Jobs 1-3 from MainActivity: first-run onboarding, sign-in with a code the stand-in confirms as
 * the Telegram bot would, session restore on the next start, and the sign-in errors.
 */
package com.calvatro.client

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = TestBackend.server.stop()
    }

    /**
     * Each call launches the main screen anew over the same TestBackend.app, so preferences
     * written during one start carry over to the next.
     */
    private fun start() = TestBackend.startMain()

    @Test
    fun firstRunShowsOnboardingThenSignIn() {
        // With fresh preferences the onboarding shows first. Two Next taps and Start pass its
        // three pages; the sign-in screen must follow, with onboarding recorded as done.
        val screen = start()
        screen.waitForText("Контент из ссылки")
        screen.click("Далее")
        screen.click("Далее")
        screen.click("Начать")
        screen.waitForText("Получить код")
        assertTrue(runBlocking { TestBackend.app.prefs.isOnboardingDone() })
    }

    @Test
    fun signInWithConfirmedCodeThenRestoreSession() {
        runBlocking { TestBackend.app.prefs.setOnboardingDone() }
        val screen = start()
        screen.click("Получить код")
        // The code is whichever shown text is exactly six digits. Confirming it on the server
        // comes before the tap that says it was sent, so the next check can succeed.
        val code = screen.waitFor { texts -> texts.any { it.matches(Regex("\\d{6}")) } }
            .first { it.matches(Regex("\\d{6}")) }
        assertTrue(TestBackend.server.confirm(code))
        screen.click("Я уже отправил код")
        screen.waitForText("Профиль")
        // Reaching the main view must also have stored an access token.
        assertNotNull(TestBackend.app.prefs.getAccessToken())

        // The next start goes straight to the main view with the saved session.
        val again = start()
        again.waitForText("Главная")
        assertTrue(again.texts().none { "Получить код" in it })
    }

    @Test
    fun serverDownShowsNetworkError() {
        runBlocking { TestBackend.app.prefs.setOnboardingDone() }
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        screen.click("Получить код")
        screen.waitForText("Нет соединения с сервером")
        // Exactly one retry button must appear for the failed request.
        assertEquals(1, screen.texts().count { it == "Попробовать снова" })
    }
}
