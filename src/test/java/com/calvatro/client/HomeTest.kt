/*
 * Job 4 from MainActivity: create a content task on the home screen, the mapped error when the
 * stand-in is down, and the offline banner.
 */
package com.calvatro.client

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : SignedInTest() {

    @Test
    fun createsArticleTaskFromLink() {
        val screen = start()
        screen.waitForText("Создать контент")
        screen.click("Статья")
        screen.type("Ссылка", "https://example.com/post")
        screen.click("Создать задачу")
        // The task just created is taken to be the one with the highest id in the server's task
        // map.
        val id = TestBackend.server.tasks.keys.max()
        screen.waitForText("Задача #$id создана!")
        assertEquals("article", TestBackend.server.tasks[id]!!.type)
        // Connectivity is untouched in this test, so the offline banner must be absent.
        assertTrue(screen.texts().none { "Нет подключения к интернету" in it })
    }

    @Test
    fun serverDownShowsMappedError() {
        // Points the API at an unreachable base URL. Creating a text task must then show the
        // mapped connection error.
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        screen.click("Текст")
        screen.click("Создать задачу")
        screen.waitForText("Нет соединения с сервером")
    }

    @Test
    fun offlineShowsBanner() {
        val manager = TestBackend.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network info makes Robolectric's ConnectivityManager shadow report no
        // connection. The app must show the offline banner as soon as it starts.
        shadowOf(manager).setActiveNetworkInfo(null)
        start().waitForText("Нет подключения к интернету")
    }
}
