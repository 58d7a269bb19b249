/*
 * Renders the error card body for a failed task: a heading row with an icon and title in the
 * theme's error color, then the message below in a muted color. The caller wraps it in a lightly
 * tinted surface and shows it only when the task failed and has a message.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colors.DarkColors

@Composable
internal fun ErrorSection(errorMessage: String) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = Icons.Filled.ErrorOutline, contentDescription = null, tint = DarkColors.error)
            Spacer(modifier = Modifier.width(8.dp))
            Text("Ошибка", color = DarkColors.error, fontWeight = FontWeight.SemiBold)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The message is shown as given, with no line limit, so long errors wrap and grow the
        // card.
        Text(errorMessage, color = DarkColors.onSurfaceVariant, fontSize = 14.sp)
    }
}
