/*
 * Job 12 from MainActivity: ask the consultant, keep the history across a restart, speak a reply,
 * clear the history, and the stand-in down; plus the history and blank-reply rules.
 */
package com.calvatro.client

import androidx.room.Room
import app.billing.ChatRole
import app.db.entity.MessageEntity
import com.calvatro.core.database.AppDatabase
import com.calvatro.core.domain.ConsultantUseCase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.host.ScreenDriver

@RunWith(RobolectricTestRunner::class)
class ConsultantTest : SignedInTest() {
    @Before
    fun knowAudioLength() {
        // Robolectric's player needs to be told the length of any audio it is given.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Fills the field found by the text it shows, then taps send. ScreenDriver finds both controls
     * by their visible text.
     */
    private fun ask(screen: ScreenDriver, question: String) {
        screen.type("Задайте вопрос", question)
        screen.click("Отправить")
    }

    @Test
    fun askKeepHistorySpeakAndClear() {
        val screen = start()
        screen.click("Консультант")
        screen.waitForText("Задайте первый вопрос консультанту")
        ask(screen, "Как продать квартиру быстрее")
        screen.waitForText("По вопросу «Как продать квартиру быстрее»")

        screen.click("Озвучить")
        // The file must grow past 44 bytes, the size of a bare WAV header, so the wait ends only
        // once audio samples have been written.
        screen.waitFor { File(TestBackend.app.cacheDir, "consultant_speech.wav").length() > 44 }

        // A second start over the same app and database must reload the stored conversation, so
        // the earlier question reappears without being asked again.
        val again = start()
        again.click("Консультант")
        again.waitForText("Как продать квартиру быстрее")
        again.click("Очистить историю")
        again.waitForText("Задайте первый вопрос консультанту")
    }

    @Test
    fun serverDownShowsErrorAndKeepsQuestion() {
        // Points the API at a base URL where nothing listens. The send then fails with the mapped
        // connection error, while the typed question stays on screen.
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        screen.click("Консультант")
        ask(screen, "Сколько стоит реклама")
        screen.waitForText("Нет соединения с сервером")
        assertTrue(screen.texts().contains("Сколько стоит реклама"))
    }

    @Test
    fun historyLimitOrderAndBlankReply() = runBlocking {
        // Twenty-five user messages with timestamps 1 to 25 test the history cap: loadHistory
        // returns only 20 and puts the newest, m25, first.
        val db = Room.inMemoryDatabaseBuilder(TestBackend.app, AppDatabase::class.java).build()
        (1L..25L).forEach { db.chatMessageDao().insertMessage(MessageEntity(role = "user", content = "m$it", timestamp = it, conversationId = "consultant_main")) }
        val consultant = ConsultantUseCase(TestBackend.app.apiFactory.getSecondaryService(), db.chatMessageDao())
        val history = consultant.loadHistory()
        assertEquals(20, history.size)
        assertEquals("m25", history.first().content)

        // A blank question yields a fixed apology as a success value rather than a failure. The
        // reply is stored as an assistant message that becomes the newest history entry.
        assertEquals("Извините, я не смог сформулировать ответ. Попробуйте ещё раз.", consultant.sendMessage(" ").getOrThrow())
        assertEquals(ChatRole.ASSISTANT, consultant.loadHistory().first().role)
        db.close()
    }
}
