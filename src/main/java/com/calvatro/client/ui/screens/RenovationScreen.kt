/*
 * The AI renovation screen: pick a staging mode, start processing, follow its progress and see the
 * created task, with "Смотреть задачи" opening the list and "Новая обработка" starting over. The
 * labels and icons are ComposableLambdas' pieces.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.theme.colors.DarkColors
import com.calvatro.client.ui.viewmodel.RenovationViewModel

/**
 * Uses viewModel(), so the view model comes from the current ViewModelStoreOwner. The
 * navController is used only for going back and for opening "tasks".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RenovationScreen(navController: NavController, viewModel: RenovationViewModel = viewModel()) {
    // Every new uiState value recomposes the whole screen, including the mode chips and whichever
    // branch of the when below applies.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so a snackbar on screen is not
    // lost when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect restarts whenever error changes. showSnackbar suspends until the snackbar is
    // dismissed, and only then is clearError called. If a different error arrives first, the
    // running effect is cancelled before clearing and the new error is shown instead. A null error
    // does nothing.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { snackbarHostState.showSnackbar(it); viewModel.clearError() }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = slot(ComposableLambdas.aiTitleLambda),
                navigationIcon = { TextButton(onClick = { navController.popBackStack() }) { slot(ComposableLambdas.backButtonLambda)() } },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DarkColors.background,
                    titleContentColor = DarkColors.textPrimary,
                ),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = DarkColors.background,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The mode card is always shown, so the mode can be changed even while a task is being
            // submitted or already exists.
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = DarkColors.surface) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    slot(ComposableLambdas.addAPhotoIconLambda)()
                    Text("Стейджинг", color = DarkColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Selection is a plain string comparison with the same literal passed to
                        // setMode. A mode value other than the two literals leaves both chips
                        // unselected.
                        FilterChip(
                            selected = uiState.mode == "home_staging",
                            onClick = { viewModel.setMode("home_staging") },
                            label = { Text("С мебелью") },
                            leadingIcon = slot(ComposableLambdas.iconContentLambda),
                        )
                        FilterChip(
                            selected = uiState.mode == "empty_staging",
                            onClick = { viewModel.setMode("empty_staging") },
                            label = { Text("Пустая комната") },
                            leadingIcon = slot(ComposableLambdas.aspectRatioIconLambda),
                        )
                    }
                }
            }
            when {
                // The branches are tried in order, so a non-null taskId shows the result card even
                // when isSubmitting is still true.
                uiState.taskId != null -> Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = DarkColors.surface) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("Задача #${uiState.taskId} создана", color = DarkColors.textPrimary, fontWeight = FontWeight.SemiBold)
                        // navigate("tasks") pushes the task list on top, so going back returns to
                        // this screen with the result card still shown.
                        OutlinedButton(onClick = { navController.navigate("tasks") }, content = rowSlot(ComposableLambdas.outlinedButtonLabelLambda))
                        // The result card stays on screen until taskId becomes null. resetProgress
                        // is the only action here that leads back to the submit button.
                        OutlinedButton(onClick = viewModel::resetProgress, content = rowSlot(ComposableLambdas.outlinedButtonProcessLambda))
                    }
                }
                uiState.isSubmitting -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // progress is a percentage and is divided by 100f for the indicator. For
                    // example, 45 becomes 0.45, and 100 fills the bar.
                    LinearProgressIndicator(
                        progress = { uiState.progress / 100f },
                        modifier = Modifier.fillMaxWidth().height(6.dp),
                        color = DarkColors.primary,
                        trackColor = DarkColors.outline,
                    )
                    // The label shows the raw value, so 45 reads "45%", with no rounding or
                    // clamping here.
                    Text("${uiState.progress}%", color = DarkColors.textSecondary, fontSize = 13.sp)
                }
                else -> Button(
                    onClick = viewModel::submit,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(12.dp),
                    content = rowSlot(ComposableLambdas.cloudUploadButtonLambda),
                )
            }
            // The info row sits below whichever branch is shown, in every state.
            slot(ComposableLambdas.infoRowLambda)()
        }
    }
}
