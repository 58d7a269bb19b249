/*
 * STAND-IN for the device the app runs on, used by the start command and the tests through
 * robolectric.properties: before the real DomoClientApp starts, it registers the software key store
 * (stubs.keystore) and writes the server_url setting from the system property "server_url", the
 * way a user would have set it, so the app talks to the backend stand-in.
 */
package stubs.host

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calvatro.client.DomoClientApp
import com.calvatro.core.datastore.appDataStore
import kotlinx.coroutines.runBlocking
import stubs.keystore.AndroidKeyStoreStandIn

class HostApp : DomoClientApp() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.register()
        System.getProperty("server_url")?.let { url ->
            runBlocking { appDataStore(this@HostApp).edit { it[stringPreferencesKey("server_url")] = url } }
        }
        super.onCreate()
    }
}
