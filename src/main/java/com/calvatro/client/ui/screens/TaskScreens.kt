/*
 * Renders the detail screen for one task, looked up by id in the task list that the view model
 * publishes as a state flow. Each emission recomposes the screen, so it first shows a loading
 * spinner and switches to cards once a matching task appears. The cards sit in a scrolling column:
 * a header card, a progress card for unfinished tasks, a details card and, for failed tasks with a
 * message, an error card. drawLabeledRow and formatDurationParts are shared helpers that the
 * details card uses.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.calvatro.client.ui.viewmodel.TasksViewModel
import app.billing.TaskStatus
import app.theme.colors.DarkColors

/**
 * Lays out one label and value pair across the full width, with the label at the start and the
 * value pushed to the end, followed by a thin divider. Every row gets its own divider, including
 * the last one in a section.
 */
@Composable
internal fun drawLabeledRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, color = DarkColors.onSurfaceVariant, fontSize = 14.sp)
        Text(text = value, color = DarkColors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
    HorizontalDivider(thickness = 0.5.dp, color = DarkColors.outline)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun taskScreen(taskId: Int, navController: NavHostController, viewModel: TasksViewModel = viewModel()) {
    // collectAsState subscribes to the flow while this composable is in composition, and each new
    // state recomposes the screen.
    val state by viewModel.uiStateFlow.collectAsState()

    // Picks the first task whose id matches. If none matches yet, task is null and the loading
    // branch stays on screen until a later state contains it.
    val task = state.tasks.firstOrNull { it.taskId == taskId }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { TaskNumberTitle(taskId) },
                navigationIcon = { NavigateBackButton(navController) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DarkColors.background,
                    titleContentColor = DarkColors.onSurface,
                ),
            )
        },
        containerColor = DarkColors.background,
    ) { padding ->
        if (task == null) {
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = DarkColors.primary)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text("Загрузка задачи...", color = DarkColors.onSurfaceVariant)
                }
            }
        } else {
            // The scaffold padding is applied outside the scroll so content never slides under the
            // top bar, while the inner 16dp padding scrolls with the content.
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = DarkColors.surface,
                    shadowElevation = 0.5.dp,
                ) {
                    TaskCardContent(task)
                }
                // Progress is shown only while the task has not finished
                if (task.status != TaskStatus.COMPLETED && task.status != TaskStatus.FAILED && task.status != TaskStatus.CANCELLED) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = DarkColors.surface,
                        shadowElevation = 0.5.dp,
                    ) {
                        ProgressSection(task)
                    }
                }
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = DarkColors.surface,
                    shadowElevation = 0.5.dp,
                ) {
                    TaskDetailsSection(task)
                }
                if (task.status == TaskStatus.FAILED) {
                    // A failed task without an error message gets no error card at all.
                    task.errorMessage?.let { message ->
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            color = DarkColors.error.copy(alpha = 0.08f),
                        ) {
                            ErrorSection(message)
                        }
                    }
                }
            }
        }
    }
}

// Under a minute as "Nс", otherwise minutes and remaining seconds
internal fun formatDurationParts(seconds: Int): String {
    // Anything below 60, including zero or a negative value, is printed as a bare count of
    // seconds.
    if (seconds < 60) {
        return "$seconds\u0441"
    }
    // Integer division splits the total: 125 gives 125 / 60 = 2 minutes and 125 % 60 = 5 seconds,
    // and exactly 60 gives 1 minute and 0 seconds.
    return "${seconds / 60}\u043c ${seconds % 60}\u0441"
}
