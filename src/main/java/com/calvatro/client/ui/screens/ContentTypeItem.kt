/*
 * Pairs a task type with its display icon, title and subtitle.
 */
package com.calvatro.client.ui.screens

import androidx.compose.runtime.Composable
import app.billing.TaskType

data class ContentTypeItem(
    val type: TaskType,
    val icon: @Composable () -> Unit,
    val title: String,
    val subtitle: String
)
