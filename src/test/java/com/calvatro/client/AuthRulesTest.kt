/*
 * The sign-in polling rules of AuthViewModel, as the sign-in screen drives it: checks that fail
 * back off (4, 8, 16, then 30 s apart) and an unconfirmed code expires after five minutes with the
 * code's error message, after which a retry asks for a new code. The view model's clock is
 * Robolectric's, so the minutes pass in virtual time (no screen runs here, whose spinner would move
 * that clock on by itself).
 */
package com.calvatro.client

import android.os.Looper
import com.calvatro.client.ui.viewmodel.AuthState
import com.calvatro.client.ui.viewmodel.AuthViewModel
import com.calvatro.core.domain.AuthUseCase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.calvatro.client.ui.viewmodel"])
class AuthRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = TestBackend.server.stop()
    }

    private fun pass(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(40)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedChecksBackOffAndTheCodeExpires() {
        runBlocking { TestBackend.app.prefs.setOnboardingDone() }
        val auth = AuthViewModel(AuthUseCase(TestBackend.app.apiFactory.getSecondaryService(), TestBackend.app.prefs), TestBackend.app.prefs)
        auth.generateCode()
        repeat(100) { if (auth.uiStateFlow.value !is AuthState.CodeReady) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue("${auth.uiStateFlow.value}", auth.uiStateFlow.value is AuthState.CodeReady)

        TestBackend.server.forgetCodes()
        val before = TestBackend.server.checks.get()
        auth.startPolling()
        pass(60)
        // Checks at 0, 4, 12, 28 and 58 s; without back-off they would come every 2 s.
        assertEquals(5, TestBackend.server.checks.get() - before)

        // The check at 298 s is the last; its 30 s wait ends past the five minutes.
        pass(280)
        val expired = auth.uiStateFlow.value
        assertTrue("$expired", expired is AuthState.Error && "Время кода истекло" in expired.message)
        // Retrying after the expiry asks for a new code instead of showing the dead one again.
        auth.restoreCodeState()
        assertEquals(AuthState.Idle, auth.uiStateFlow.value)
    }
}
