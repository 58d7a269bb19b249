/*
 * The task list: every task of the account with its type, status and progress, newest first as
 * the server sends them. It shows a spinner while the first load runs, the error with a retry when
 * nothing could be loaded, and an empty notice for an account without tasks. The refresh action
 * reloads the list; tapping a task opens it at "task/{taskId}". typeColor, typeIcon and
 * taskStatusChip are shared with the task's own screen.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.Chair
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.billing.Task
import app.billing.TaskStatus
import app.billing.TaskType
import com.calvatro.client.ui.viewmodel.TasksViewModel
import app.theme.colors.DarkColors
import app.ui.input.ComposeTextUtils

/**
 * The screen collects the view model's state and shows a top bar with a refresh action. The body
 * below it picks exactly one of four views: spinner, full-screen error, empty notice or list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TasksScreen(navController: NavController, viewModel: TasksViewModel = viewModel()) {
    // collectAsState recomposes the screen on each new state the flow emits.
    val state by viewModel.uiStateFlow.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Задачи", fontWeight = FontWeight.Bold) },
                actions = {
                    IconButton(onClick = viewModel::refresh, enabled = !state.isRefreshing) {
                        // The refresh button is disabled while isRefreshing is true, so repeated
                        // taps do not start overlapping reloads.
                        Icon(Icons.Filled.Refresh, contentDescription = "Обновить")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DarkColors.background,
                    titleContentColor = DarkColors.textPrimary,
                    actionIconContentColor = DarkColors.textPrimary,
                ),
            )
        },
        containerColor = DarkColors.background,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // The branches are checked top-down, and the first match wins. Loading and errors take
            // the whole screen only when there are no tasks. For example, isLoading with three
            // tasks already present falls through to the list, so a reload keeps the tasks
            // visible.
            when {
                state.isLoading && state.tasks.isEmpty() -> CircularProgressIndicator(color = DarkColors.primary)
                state.error != null && state.tasks.isEmpty() -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The branch condition has just checked that error is not null, which is what
                    // makes the non-null assertion hold here.
                    Text(state.error!!, color = DarkColors.error)
                    Spacer(modifier = Modifier.height(12.dp))
                    // Retry calls loadTasks, not the refresh action used in the top bar.
                    Button(onClick = viewModel::loadTasks) { Text("Повторить") }
                }
                // This branch is reached only when the list is empty with no load running and no
                // error, so the empty notice is shown.
                state.tasks.isEmpty() -> emptyTasksPreview()
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // When tasks exist, an error does not replace them. It is shown as the first
                    // list item, above the tasks.
                    state.error?.let { message -> item { Text(message, color = DarkColors.error, fontSize = 13.sp) } }
                    // Items are keyed by taskId, so each row stays tied to its task across
                    // reloads. LazyColumn keys must be unique, so two tasks with the same taskId
                    // would break the list.
                    items(state.tasks, key = { it.taskId }) { task ->
                        taskItem(task) { navController.navigate("task/${task.taskId}") }
                    }
                }
            }
        }
    }
}

@Composable
internal fun emptyTasksPreview() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Задач пока нет", color = DarkColors.textPrimary, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(4.dp))
        Text("Создайте первую задачу на главной", color = DarkColors.textSecondary, fontSize = 13.sp)
    }
}

/**
 * The whole card is one clickable Surface. It holds TaskCardContent followed by a line with the
 * task number.
 */
@Composable
internal fun taskItem(task: Task, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = DarkColors.surface,
    ) {
        Column {
            TaskCardContent(task)
            Text(
                "Задача #${task.taskId}",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = DarkColors.textSecondary,
                fontSize = 13.sp,
            )
            // Only statuses other than COMPLETED, FAILED and CANCELLED show the progress section.
            // Those three finished statuses get a 12dp spacer instead, which keeps the card's
            // bottom padding.
            if (task.status != TaskStatus.COMPLETED && task.status != TaskStatus.FAILED && task.status != TaskStatus.CANCELLED) {
                ProgressSection(task)
            } else {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

@Composable
internal fun taskStatusChip(status: TaskStatus) {
    // Each of the three finished statuses gets its own color, and every other status uses primary.
    val color = when (status) {
        TaskStatus.COMPLETED -> DarkColors.success
        TaskStatus.FAILED -> DarkColors.error
        TaskStatus.CANCELLED -> DarkColors.gray
        else -> DarkColors.primary
    }
    // The background is the same color at 15% alpha, with the label drawn in full color on top of
    // it.
    Surface(shape = RoundedCornerShape(6.dp), color = color.copy(alpha = 0.15f)) {
        Text(status.label, color = color, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
    }
}

/**
 * The when has no else branch, so adding a TaskType fails compilation until it is mapped here.
 */
internal fun typeColor(type: TaskType): Color = when (type) {
    TaskType.VIDEO -> DarkColors.primary
    TaskType.ARTICLE -> DarkColors.secondary
    TaskType.TEXT -> DarkColors.amber
    TaskType.VOICEOVER -> DarkColors.onSurfaceVariant
    TaskType.RENOVATION -> DarkColors.tertiary
}

/**
 * This is exhaustive in the same way as typeColor, so every TaskType must have an icon.
 */
internal fun typeIcon(type: TaskType): ImageVector = when (type) {
    TaskType.VIDEO -> Icons.Filled.VideoLibrary
    TaskType.ARTICLE -> Icons.AutoMirrored.Filled.Article
    TaskType.TEXT -> ComposeTextUtils.filledTextFieldsIcon()
    TaskType.VOICEOVER -> ComposeTextUtils.filledMicIcon()
    TaskType.RENOVATION -> Icons.Filled.Chair
}
