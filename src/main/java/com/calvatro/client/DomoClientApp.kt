/*
 * The application: Hilt injects the preferences and the API client provider, then the API is
 * pointed at the server_url setting before any service is built.
 */
package com.calvatro.client

import app.network.api.ApiClientProvider
import com.calvatro.core.datastore.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

open class DomoClientApp : BaseApplication() {

    @Inject
    lateinit var prefs: UserPreferences

    @Inject
    lateinit var apiFactory: ApiClientProvider

    override fun onCreate() {
        super.onCreate()
        apiFactory.setBaseUrl(runBlocking { prefs.getServerUrl() })
    }
}
