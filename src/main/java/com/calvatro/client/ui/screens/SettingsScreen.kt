/*
 * Renders a settings form in which every field is read from the view model's uiState flow and
 * every edit goes straight back to the view model, so the screen keeps no form state of its own.
 * Tone, default geo tag and CTA URL each sit in their own card, and the save button calls save on
 * the view model. Two effects watch the saved flag and the error message in state, show a
 * snackbar, and then ask the view model to clear that value. The back arrow pops the NavController
 * stack, and the privacy link opens an external view intent.
 */
package com.calvatro.client.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.calvatro.client.ui.viewmodel.SettingsViewModel
import app.theme.colors.DarkColors

/**
 * Экран настроек: тон коммуникации, гео-тег по умолчанию и CTA-ссылка.
 * */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    navController: NavController,
    viewModel: SettingsViewModel = viewModel()
) {
    // collectAsState recomposes the screen on each new uiState emission, so a typed character
    // appears in a field only after it has gone through the view model and come back in state.
    val uiState by viewModel.uiState.collectAsState()
    val ctx = LocalContext.current

    // The keys are what get compared with uiState.toneOfVoice and passed to setToneOfVoice,
    // and the labels are only displayed. If the stored value matches none of the four keys, for
    // example an empty string, no radio button is shown as selected.
    val tones = listOf(
        "expert" to "Эксперт",
        "friendly" to "Дружелюбный",
        "sales" to "Продающий",
        "neutral" to "Нейтральный"
    )

    // The host is remembered so it survives recomposition, and both effects and the Scaffold share
    // this one instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // ## Namespace[show] уведомления при сохранении
    // Eng: Show notification at save
    // Rus: Отобразить уведомление при сохранении
    LaunchedEffect(uiState.isSaved) {
        // The effect restarts on every change of isSaved, including the change back to false
        // after clearing, and this check makes that false pass do nothing.
        if (uiState.isSaved) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so the flag is
            // cleared only after the message has gone. If the effect is cancelled first because
            // the screen leaves composition, the flag stays set.
            snackbarHostState.showSnackbar("✅ Настройки сохранены")
            viewModel.clearSavedFlag()
        }
    }

    // ## Namespace[show] ошибки
    // Eng: Show notification during mistake
    // Rus: Отобразить ошибку
    LaunchedEffect(uiState.error) {
        // The effect is keyed on the message value. Clearing it to null restarts the effect with
        // null, which let skips. An identical message emitted while the old one is still set does
        // not restart the effect.
        uiState.error?.let { error ->
            snackbarHostState.showSnackbar(error)
            // Clearing the error back to null is what lets the next error, even one with the same
            // text, change the key and show again.
            viewModel.clearError()
        }
    }

    // In the content Column, the Scaffold padding is applied before verticalScroll so the
    // scrolling area stays below the top bar. The 16dp padding is applied after it, so that inset
    // scrolls along with the cards.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Настройки") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DarkColors.background,
                    titleContentColor = DarkColors.textPrimary
                )
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = DarkColors.background
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // ── ТОН КОММУНИКАЦИИ ──
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = DarkColors.surface,
                shadowElevation = 0.5.dp
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(
                        "Тон коммуникации",
                        color = DarkColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        "Как ИИ будет общаться с вашей аудиторией",
                        color = DarkColors.textSecondary,
                        fontSize = 13.sp
                    )
                    Spacer(Modifier.height(12.dp))
                    // Selection is derived only from state: a click calls setToneOfVoice, and the
                    // radio button shows as selected once the new uiState arrives. Only the
                    // RadioButton takes clicks, because the Row and the label Text have no click
                    // handler.
                    tones.forEach { (key, label) ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(
                                selected = uiState.toneOfVoice == key,
                                onClick = { viewModel.setToneOfVoice(key) },
                                colors = RadioButtonDefaults.colors(selectedColor = DarkColors.primary)
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(label, color = DarkColors.textPrimary, fontSize = 14.sp)
                        }
                    }
                }
            }

            // ── ГЕО-ТЕГ ПО УМОЛЧАНИЮ ──
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = DarkColors.surface,
                shadowElevation = 0.5.dp
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(
                        "Гео-тег по умолчанию",
                        color = DarkColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        "Будет добавляться в посты и описания",
                        color = DarkColors.textSecondary,
                        fontSize = 13.sp
                    )
                    Spacer(Modifier.height(8.dp))
                    // Every keystroke goes to setDefaultGeo through the method reference, and
                    // the field shows whatever the view model keeps. The placeholder appears only
                    // while defaultGeo is empty, and singleLine keeps the Enter key from
                    // inserting line breaks.
                    OutlinedTextField(
                        value = uiState.defaultGeo,
                        onValueChange = viewModel::setDefaultGeo,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("Москва") },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = textFieldColors()
                    )
                }
            }

            // ── CTA-ССЫЛКА ──
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = DarkColors.surface,
                shadowElevation = 0.5.dp
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(
                        "CTA-ссылка",
                        color = DarkColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        "Кнопка призыва к действию в постах",
                        color = DarkColors.textSecondary,
                        fontSize = 13.sp
                    )
                    Spacer(Modifier.height(8.dp))
                    // The typed text is passed to setCtaUrl exactly as entered, because this
                    // screen does no URL parsing or validation. The placeholder is shown only
                    // while ctaUrl is empty.
                    OutlinedTextField(
                        value = uiState.ctaUrl,
                        onValueChange = viewModel::setCtaUrl,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("https://site.example") },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = textFieldColors()
                    )
                }
            }

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = DarkColors.surface,
                shadowElevation = 0.5.dp
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(
                        "О приложении",
                        color = DarkColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // ── Кнопка сохранения ──
            Button(
                onClick = viewModel::save,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !uiState.isSaving,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = DarkColors.primary)
            ) {
                // While isSaving is true, the button is disabled, so repeated taps cannot call
                // save again, and the spinner takes the place of the label. The fixed 50dp height
                // keeps the button the same size in both states.
                if (uiState.isSaving) {
                    CircularProgressIndicator(
                        Modifier.size(20.dp),
                        color = DarkColors.surface,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("Сохранить настройки", fontSize = 16.sp)
                }
            }

            // ── Политика конфиденциальности ──
            Text(
                "Политика конфиденциальности",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The context comes from LocalContext in the composition. Because
                        // clickable comes before padding in the modifier chain, the 12dp vertical
                        // padding is part of the touch target.
                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy")))
                    }
                    .padding(vertical = 12.dp),
                color = DarkColors.primary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
