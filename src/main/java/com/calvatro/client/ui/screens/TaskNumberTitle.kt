/*
 * Shows the task id after a number sign, in bold, as the top bar title.
 */
package com.calvatro.client.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun TaskNumberTitle(taskId: Int) {
    Text(text = "Задача #$taskId", fontWeight = FontWeight.Bold)
}
