/*
 * Test helper: starts the backend stand-in for a test class and signs a user in through the app's
 * own AuthUseCase, with the stand-in confirming the code as the Telegram bot would.
 */
package com.calvatro.client

import com.calvatro.core.domain.AuthUseCase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

object TestBackend {
    lateinit var server: BackendStandIn

    fun start(): BackendStandIn {
        server = BackendStandIn().start()
        System.setProperty("server_url", server.url)
        return server
    }

    val app: DomoClientApp get() = RuntimeEnvironment.getApplication() as DomoClientApp

    fun signIn() = runBlocking {
        val auth = AuthUseCase(app.apiFactory.getSecondaryService(), app.prefs)
        val code = auth.generateCode().getOrThrow()
        server.confirm(code)
        val response = auth.checkCode(code).getOrThrow()
        app.prefs.saveTokens(response.token!!, response.refresh_token)
        app.prefs.setCachedUserJson(Gson().toJson(response.user))
        response
    }
}
