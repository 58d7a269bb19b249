/*
 * Lists a task's details as labeled rows built with drawLabeledRow. The id row is always shown,
 * and every other row appears only when its field is non-null, so the section shrinks for tasks
 * that have not finished or lack usage data.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvatro.core.util.DateFormatUtil
import app.billing.Task
import app.theme.colors.DarkColors

@Composable
internal fun TaskDetailsSection(task: Task) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Детали", color = DarkColors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(12.dp))
        drawLabeledRow("ID", "#" + task.taskId)
        // Timestamps go through DateFormatUtil for display, and the processing time goes through
        // formatDurationParts, so 125 seconds reads as 2 minutes 5 seconds.
        task.createdAt?.let { drawLabeledRow("Создано", DateFormatUtil.formatToDisplay(it)) }
        task.finishedAt?.let { drawLabeledRow("Завершено", DateFormatUtil.formatToDisplay(it)) }
        task.processingTimeSec?.let { drawLabeledRow("Время обработки", formatDurationParts(it)) }
        task.modelUsed?.let { drawLabeledRow("Модель", it) }
        task.inputTokensUsed?.let { drawLabeledRow("Входные токены", it.toString()) }
        task.outputTokensUsed?.let { drawLabeledRow("Выходные токены", it.toString()) }
    }
}
