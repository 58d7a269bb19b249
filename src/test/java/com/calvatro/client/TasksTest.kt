/*
 * Job 5 from MainActivity: the task list with refresh, one task's details, the empty account and
 * the stand-in down; plus the rules the screens rest on (status/type mapping, dates, durations).
 */
package com.calvatro.client

import app.billing.TaskStatus
import app.billing.TaskType
import com.calvatro.client.ui.screens.formatDurationParts
import com.calvatro.core.domain.ContentUseCase
import com.calvatro.core.util.DateFormatUtil
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class TasksTest : SignedInTest() {

    private fun create(type: TaskType) = runBlocking {
        ContentUseCase(TestBackend.app.apiFactory.getSecondaryService()).createTask(type, "текст", null).getOrThrow()
    }

    @Test
    fun listRefreshAndDetails() {
        val video = create(TaskType.VIDEO)
        val article = create(TaskType.ARTICLE)
        TestBackend.server.tasks[article]!!.errorMessage = "Ссылка недоступна"
        val screen = start()
        screen.click("Задачи")
        screen.waitForText("Задача #$video")
        screen.waitForText("Задача #$article")
        screen.waitForText("Скачивание")
        screen.click("Обновить")
        screen.waitForText("Транскрибация")
        screen.click("Задача #$article")
        screen.waitForText("Ссылка недоступна")
        screen.waitForText("stand-in-article")
    }

    @Test
    fun emptyAccountShowsEmptyState() {
        val screen = start()
        screen.click("Задачи")
        screen.waitForText("Задач пока нет")
    }

    @Test
    fun serverDownShowsError() {
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        screen.click("Задачи")
        screen.waitForText("Нет соединения с сервером")
        screen.waitForText("Повторить")
    }

    @Test
    fun displayRules() {
        // The expected times hold only in UTC. The value without a zone gives the same text, and
        // text that is not a date comes back unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("01.01.2026 00:05", DateFormatUtil.formatToDisplay("2026-01-01T00:05:00Z"))
        assertEquals("01.01.2026 00:05", DateFormatUtil.formatToDisplay("2026-01-01T00:05:00"))
        assertEquals("вчера", DateFormatUtil.formatToDisplay("вчера"))
        assertEquals("59с", formatDurationParts(59))
        // 125 seconds are 2 minutes and 5 seconds.
        assertEquals("2м 5с", formatDurationParts(125))
    }

    @Test
    fun statusAndTypeMapping() {
        val id = create(TaskType.VIDEO)
        val kept = TestBackend.server.tasks[id]!!
        // Keeps the id, owner and creation time so the task still appears in the list. The type
        // and the error are replaced to see how the app maps an unknown type and a failed task.
        TestBackend.server.tasks[id] = BackendStandIn.Task(id, kept.owner, "podcast", kept.createdAt).apply { errorMessage = "x" }
        val task = runBlocking { ContentUseCase(TestBackend.app.apiFactory.getSecondaryService()).getTasks().getOrThrow() }
            .first { it.taskId == id }
        // An unknown type such as "podcast" maps to TEXT, and the error message makes the status
        // FAILED.
        assertEquals(TaskType.TEXT, task.taskType)
        assertEquals(TaskStatus.FAILED, task.status)
    }
}
