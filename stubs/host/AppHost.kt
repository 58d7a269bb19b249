/*
 * The start command's host (a stand-in for the device): starts the backend stand-in on
 * 127.0.0.1, points the app's server_url at it and launches MainActivity under Robolectric, then
 * prints the texts the screen shows. Run it the README's way:
 *   ./build.sh -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubs.host

import com.calvatro.client.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AppHost {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            backend = BackendStandIn().start()
            System.setProperty("server_url", backend.url)
            println("backend stand-in on ${backend.url}")
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenDriver(activity)
        screen.waitFor { it.isNotEmpty() }
        println("MainActivity shows:")
        screen.texts().forEach { println("  $it") }
        backend.stop()
    }
}
