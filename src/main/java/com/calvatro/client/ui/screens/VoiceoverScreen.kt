/*
 * Renders a voiceover-creation form whose whole display is driven by one VoiceoverUiState
 * collected from VoiceoverViewModel. The screen shows one of three views: a confirmation card once
 * a taskId exists, a progress card while submitting, and otherwise the text, mode and voice inputs
 * with a submit button. Each input forwards edits to the view model (updateText, setMode,
 * setVoice, submit) and redraws from the state that comes back, so the only local UI state is the
 * snackbar host. Errors in the state surface as snackbars, and navigation goes through the passed
 * NavController.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.calvatro.client.ui.viewmodel.VoiceoverUiState
import com.calvatro.client.ui.viewmodel.VoiceoverViewModel
import app.theme.colors.DarkColors as AppColors

/**
 * Each pair is a voice id passed to setVoice and the label shown beside its radio button, and list
 * order is row order. Selection compares ids by string equality with uiState.voice, so a voice
 * value not in this list leaves every button unselected.
 */
private val voiceOptions = listOf(
    "auto" to "Авто-определение",
    "dariya" to "Дария (женский)",
    "alexander" to "Александр (мужской)"
)

/**
 * The default viewModel() argument fetches the view model scoped to the current
 * ViewModelStoreOwner, so the same instance survives recomposition and callers may pass their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceoverScreen(
    navController: NavController,
    viewModel: VoiceoverViewModel = viewModel(),
) {
    // collectAsState subscribes to the state flow and recomposes the screen on every emitted
    // state.
    val uiState by viewModel.state.collectAsState()
    // remember keeps one host across recompositions, so a snackbar already showing is not dropped
    // when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // Show each new error once in the snackbar, then let the view model react
    LaunchedEffect(uiState.error) {
        // The effect is keyed on the error value, so it restarts only when the error changes. If a
        // new error arrives while one is showing, the running coroutine is cancelled and the new
        // message replaces it. Reading into a local lets the null check smart-cast.
        val error = uiState.error
        if (error != null) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so clearError
            // runs only after the message has been seen. If the effect is cancelled first,
            // clearError is skipped.
            snackbarHostState.showSnackbar(error)
            viewModel.clearError()
        }
    }

    // The Scaffold's inner padding is applied before the extra 16.dp so the content clears the top
    // bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Озвучка") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AppColors.background,
                    titleContentColor = AppColors.textPrimary,
                ),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Branch order sets priority: a non-null taskId wins even if isSubmitting is still
            // true, so the confirmation replaces the progress card as soon as an id arrives. The
            // form only renders when neither holds.
            if (uiState.taskId != null) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = AppColors.surface,
                    shadowElevation = 0.5.dp,
                ) {
                    TaskCreatedContent(navController, viewModel, uiState)
                }
            } else if (uiState.isSubmitting) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = AppColors.surface,
                    shadowElevation = 0.5.dp,
                ) {
                    ProgressContent(uiState)
                }
            } else {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = AppColors.surface,
                    shadowElevation = 0.5.dp,
                ) {
                    TextInputSection(viewModel, uiState)
                }
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = AppColors.surface,
                    shadowElevation = 0.5.dp,
                ) {
                    ModeSelectionSection(viewModel, uiState)
                }
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = AppColors.surface,
                    shadowElevation = 0.5.dp,
                ) {
                    VoiceListSection(voiceOptions, viewModel, uiState)
                }
                // Submit is enabled only when the text has a non-whitespace character; for example
                // "   " keeps it disabled.
                Button(
                    onClick = viewModel::submit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    enabled = uiState.text.isNotBlank() && !uiState.isSubmitting,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) {
                    Text("Создать")
                }
            }
        }
    }
}

/**
 * Confirmation card shown once the view model reports a task id. The id is interpolated as is, so
 * id 42 reads "Задача #42", and the subtitle is the same in either mode. The first button
 * navigates to the "tasks" route without popping this screen. The second calls reset on the view
 * model, which drops the task id, so the form shows again.
 */
@Composable
private fun TaskCreatedContent(
    navController: NavController,
    viewModel: VoiceoverViewModel,
    uiState: VoiceoverUiState,
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Default.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = AppColors.success,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Задача создана!",
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            "Задача #${uiState.taskId} — Продающая озвучка",
            color = AppColors.textSecondary,
            fontSize = 14.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = { navController.navigate("tasks") },
                shape = RoundedCornerShape(12.dp),
            ) {
                Text("Задачи")
            }
            Button(
                onClick = { viewModel.reset() },
                shape = RoundedCornerShape(12.dp),
            ) {
                Text("Сброс")
            }
        }
    }
}

/**
 * Progress is treated as a percentage: a value of 45 is divided by 100f to fill 0.45 of the ring
 * and is printed as "45%". Passing progress as a lambda lets the indicator read the latest value
 * when it draws.
 */
@Composable
private fun ProgressContent(uiState: VoiceoverUiState) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            progress = { uiState.progress / 100f },
            modifier = Modifier.size(64.dp),
            color = AppColors.primary,
            strokeWidth = 4.dp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text("Создание озвучки...", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text("${uiState.progress}%", color = AppColors.textSecondary, fontSize = 14.sp)
    }
}

/**
 * A controlled text field: its value comes from uiState.text and every keystroke goes to
 * updateText, so the shown text changes only when the view model emits it back.
 */
@Composable
private fun TextInputSection(
    viewModel: VoiceoverViewModel,
    uiState: VoiceoverUiState,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            "Текст для озвучки",
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            "Текст будет озвучен и наложен на видео с субтитрами-караоке",
            color = AppColors.textSecondary,
            fontSize = 13.sp,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The field shows between 5 and 10 lines and is at least 140.dp tall; text beyond 10 lines
        // scrolls inside the field.
        OutlinedTextField(
            value = uiState.text,
            onValueChange = viewModel::setText,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 140.dp),
            placeholder = { Text("Введите текст...") },
            maxLines = 10,
            minLines = 5,
            shape = RoundedCornerShape(12.dp),
            colors = textFieldColors(),
        )
    }
}

/**
 * The two chips act as a single choice because each is selected only when uiState.mode equals its
 * literal, "standard" or "sales". Any other mode string selects neither. The same literals are
 * passed to setMode, so they must match what the view model stores.
 */
@Composable
private fun ModeSelectionSection(
    viewModel: VoiceoverViewModel,
    uiState: VoiceoverUiState,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Режим", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            FilterChip(
                selected = uiState.mode == "standard",
                onClick = { viewModel.setMode("standard") },
                label = { Text("Стандартный") },
                leadingIcon = {
                    Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(18.dp))
                },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = AppColors.primaryLight,
                    selectedLabelColor = AppColors.primary,
                ),
            )
            FilterChip(
                selected = uiState.mode == "sales",
                onClick = { viewModel.setMode("sales") },
                label = { Text("Продающий") },
                leadingIcon = {
                    Icon(Icons.Default.Star, contentDescription = null, modifier = Modifier.size(18.dp))
                },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = AppColors.accent.copy(alpha = 0.15f),
                    selectedLabelColor = AppColors.accent,
                ),
            )
        }
        // The hint appears only while "sales" is selected and explains that the text is rewritten
        // before it is voiced. Switching modes adds or removes it on the next recomposition.
        if (uiState.mode == "sales") {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                "AI перепишет текст в продающем стиле перед озвучкой",
                color = AppColors.textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * One row per pair in voices, with selection derived by comparing uiState.voice to each id. Only
 * the radio button calls setVoice, because the label text has no click handler.
 */
@Composable
private fun VoiceListSection(
    voices: List<Pair<String, String>>,
    viewModel: VoiceoverViewModel,
    uiState: VoiceoverUiState,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Голос", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(8.dp))
        // Destructuring each Pair gives the id for state and the callback and the label for
        // display.
        for ((voiceId, label) in voices) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = uiState.voice == voiceId,
                    onClick = { viewModel.setVoice(voiceId) },
                    colors = RadioButtonDefaults.colors(selectedColor = AppColors.primary),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(label, color = AppColors.textPrimary, fontSize = 14.sp)
            }
        }
    }
}
