/*
 * Lists the chat participant roles, each carrying a lowercase string value.
 */
package app.billing

enum class ChatRole(val value: String) {
    USER("user"),
    ASSISTANT("assistant"),
    SYSTEM("system")
}
