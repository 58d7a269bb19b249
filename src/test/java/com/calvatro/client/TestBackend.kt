/*
 * Test helper: starts the backend stand-in for a test class, signs a user in through the app's
 * own AuthUseCase (the stand-in confirming the code as the Telegram bot would, onboarding done),
 * starts MainActivity, and caches the profile as a first visit leaves it.
 */
package com.calvatro.client

import androidx.room.Room
import com.calvatro.core.network.dto.UserDetailDto
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import com.calvatro.core.database.AppDatabase
import com.calvatro.core.domain.AuthUseCase
import com.calvatro.core.domain.ProfileUseCase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import stubs.host.ScreenDriver

object TestBackend {
    lateinit var server: BackendStandIn

    fun start(): BackendStandIn {
        server = BackendStandIn().start()
        System.setProperty("server_url", server.url)
        return server
    }

    val app: DomoClientApp get() = RuntimeEnvironment.getApplication() as DomoClientApp

    /** The user of the last sign-in. */
    lateinit var user: UserDetailDto

    fun signIn() = runBlocking {
        app.prefs.setOnboardingDone()
        val auth = AuthUseCase(app.apiFactory.getSecondaryService(), app.prefs)
        val code = auth.generateCode().getOrThrow()
        server.confirm(code)
        val response = auth.checkCode(code).getOrThrow()
        app.prefs.saveTokens(response.token!!, response.refresh_token)
        app.prefs.setCachedUserJson(Gson().toJson(response.user))
        user = response.user!!
        response
    }

    fun startMain() = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    /** The profile cached in Room as a first visit leaves it, for a start with the stand-in down. */
    fun cacheProfile() {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "calvatro.db").build()
        runBlocking { ProfileUseCase(app.apiFactory.getSecondaryService(), db.userDao()).getProfile().getOrThrow() }
        db.close()
    }
}

/** A screen test class: the stand-in runs for the class, and each test starts signed in. */
abstract class SignedInTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = TestBackend.server.stop()
    }

    @Before
    fun signIn() {
        TestBackend.signIn()
    }

    protected fun start() = TestBackend.startMain()
}
