/*
 * Shows a task's completion as a thin bar with a percentage label beneath it. The caller includes
 * it only for tasks that are not completed, failed or cancelled.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.Task
import app.theme.colors.DarkColors

@Composable
internal fun ProgressSection(task: Task) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Прогресс", color = DarkColors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(8.dp))
        // The bar expects a fraction while the task holds a percent, so the value is divided by
        // 100: a progress of 45 fills 0.45 of the track.
        LinearProgressIndicator(
            progress = { task.progress / 100f },
            modifier = Modifier.fillMaxWidth().height(6.dp),
            color = DarkColors.primary,
            trackColor = DarkColors.outline,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text("${task.progress}%", color = DarkColors.onSurfaceVariant, fontSize = 13.sp)
    }
}
