/*
 * Jobs 10 and 11 from MainActivity, reached from the home cards: a voiceover from a text with the
 * selling mode, reset back to the form and on to the task list; an empty text cannot be sent; a
 * renovation with a staging mode and a new start; and both with the stand-in down.
 */
package com.calvatro.client

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceoverRenovationTest : SignedInTest() {

    @Test
    fun voiceoverCreatesTaskResetsAndOpensTasks() {
        val screen = start()
        screen.click("Озвучка")
        val before = TestBackend.server.tasks.size
        screen.click("Создать")
        screen.idle()
        assertEquals(before, TestBackend.server.tasks.size)

        screen.type("Введите текст", "Светлая двушка у метро")
        screen.click("Продающий")
        screen.click("Создать")
        val id = screen.waitFor { texts -> texts.any { it.startsWith("Задача #") } }.first { it.startsWith("Задача #") }
            .removePrefix("Задача #").substringBefore(" ").toInt()
        assertEquals("voiceover", TestBackend.server.tasks[id]!!.type)
        screen.click("Сброс")
        screen.waitForText("Текст для озвучки")

        screen.click("Создать")
        screen.waitForText("Задача создана!")
        screen.click("Задачи")
        screen.waitForText("Задача #$id")
    }

    @Test
    fun renovationCreatesTaskAndStartsOver() {
        val screen = start()
        screen.click("AI Ремонт")
        screen.click("Пустая комната")
        screen.click("Начать обработку")
        screen.waitForText("создана")
        assertEquals("renovation", TestBackend.server.tasks.values.maxBy { it.id }.type)
        screen.click("Новая обработка")
        screen.waitForText("Начать обработку")
    }

    @Test
    fun bothShowErrorWithServerDown() {
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        screen.click("AI Ремонт")
        screen.click("Начать обработку")
        screen.waitForText("Нет соединения с сервером")
        screen.click("Назад")
        screen.click("Озвучка")
        screen.type("Введите текст", "Дом у озера")
        screen.click("Создать")
        screen.waitForText("Нет соединения с сервером")
    }
}
