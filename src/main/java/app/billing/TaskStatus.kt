/*
 * Lists task states with display labels, ordered from queued through the processing stages to
 * three terminal outcomes.
 */
package app.billing

enum class TaskStatus(val label: String) {
    QUEUED("В очереди"),
    DOWNLOADING("Скачивание"),
    TRANSCRIBING("Транскрибация"),
    ANALYZING("Анализ"),
    GENERATING("Генерация"),
    ASSEMBLING("Сборка"),
    COMPLETED("Завершено"),
    FAILED("Ошибка"),
    CANCELLED("Отменено"),
}
