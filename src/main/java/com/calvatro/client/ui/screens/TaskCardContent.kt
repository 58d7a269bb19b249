/*
 * Builds the header card for a task: a tinted square tile holding the type icon, beside the type's
 * display name and a status chip. The tile and its icon both take their color from typeColor, so
 * all tasks of one type share a color.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.Task

@Composable
internal fun TaskCardContent(task: Task) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tile uses the type color at 12% opacity, so the icon drawn inside it in full
            // color stays readable against it.
            Surface(
                modifier = Modifier.size(42.dp),
                shape = RoundedCornerShape(10.dp),
                color = typeColor(task.taskType).copy(alpha = 0.12f),
            ) {
                TaskStatusIcon(task)
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(text = task.taskType.displayName, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                taskStatusChip(task.status)
            }
        }
    }
}
