/*
 * Lists the kinds of task, each paired with a display label.
 */
package app.billing

enum class TaskType(val displayName: String) {
    VIDEO("Видео"),
    ARTICLE("Статья"),
    TEXT("Текст"),
    RENOVATION("AI Ремонт"),
    VOICEOVER("Озвучка"),
}
