/*
 * Draws the task type's icon tinted with the type color. The 9dp padding on every side leaves 24dp
 * for the glyph inside the 42dp header tile.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.Task

@Composable
internal fun TaskStatusIcon(task: Task) {
    Icon(
        imageVector = typeIcon(task.taskType),
        contentDescription = null,
        modifier = Modifier.padding(9.dp),
        tint = typeColor(task.taskType),
    )
}
