/*
 * Renders the task-creation home screen in Jetpack Compose from the uiState flow of HomeViewModel.
 * Every user action goes back to the view model, which produces the next state: choosing a type,
 * editing the URL or text, and tapping create. The screen keeps only a snackbar host and a fixed
 * list of type cards locally. Two effects watch createdTaskId and error, show each as a
 * snackbar and then call clearError. The details form appears once a type is selected, and
 * taskItem and textFieldColors supply the card look and the shared field colours.
 */
package com.calvatro.client.ui.screens

import androidx.navigation.NavController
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calvatro.client.ui.viewmodel.HomeViewModel
import app.billing.TaskType
import app.theme.colors.DarkColors as AppColors

// Home screen: the user picks a task type, enters its data and creates the task.
@Composable
fun HomeScreen(navController: NavController, viewModel: HomeViewModel = viewModel()) {
    // collectAsState recomposes the screen on every new uiState emission, and the delegated
    // property always reads the latest value.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions; a fresh host on each
    // recomposition would drop a snackbar that is already showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // Announce a newly created task once, then clear it from the state.
    LaunchedEffect(uiState.createdTaskId) {
        // The effect restarts whenever createdTaskId changes, including when it changes to null;
        // in that case let skips and nothing is shown.
        uiState.createdTaskId?.let { taskId ->
            snackbarHostState.showSnackbar("Задача #$taskId создана!")
            // showSnackbar suspends until the snackbar is dismissed or times out, so clearError
            // runs only afterwards. If the key changes first, this run is cancelled and does not
            // reach clearError.
            viewModel.clearError()
        }
    }

    // The effect is keyed on the message text, so an identical message arriving again does not
    // restart it unless the key has changed in between.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { message ->
            snackbarHostState.showSnackbar(message)
            // This runs after the snackbar ends, in the same order as the created-task effect
            // above.
            viewModel.clearError()
        }
    }

    // remember with no keys builds the list once for the lifetime of this composition. Its order
    // matters because the grid below splits the list by index.
    val contentTypeItems = remember {
        // There are five entries, so take(3) puts video, article and text in the first row and
        // drop(3) leaves voiceover and renovation for the second.
        listOf(
            ContentTypeItem(
                type = TaskType.VIDEO,
                icon = HomeScreenComposables.actionIcon,
                title = "Видео",
                subtitle = "Переработка видео в контент"
            ),
            ContentTypeItem(
                type = TaskType.ARTICLE,
                icon = HomeScreenComposables.secondaryIcon,
                title = "Статья",
                subtitle = "Статья из ссылки или текста"
            ),
            ContentTypeItem(
                type = TaskType.TEXT,
                icon = HomeScreenComposables.menuIcon,
                title = "Текст",
                subtitle = "Генерация текстового контента"
            ),
            ContentTypeItem(
                type = TaskType.VOICEOVER,
                icon = HomeScreenComposables.searchIcon,
                title = "Озвучка",
                subtitle = "Продающая озвучка видео"
            ),
            ContentTypeItem(
                type = TaskType.RENOVATION,
                icon = HomeScreenComposables.settingsIcon,
                title = "AI Ремонт",
                subtitle = "Виртуальный стайлинг"
            )
        )
    }

    // The topBar slot and the banner and header items are composables defined in HomeScreenComposables,
    // so their content lives there rather than here.
    Scaffold(
        topBar = HomeScreenComposables.topBarContent,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // While online, the offline banner item is left out of the lazy list entirely
            // rather than drawn invisibly.
            if (!uiState.isOnline) {
                item(content = HomeScreenComposables.itemContent)
            }
            // The header item is always present, whatever the banner or selection state.
            item(content = HomeScreenComposables.promptItem)

            // Task type grid: first row holds three types, second row the rest.
            item {
                // Both rows sit in one lazy item, so they are composed and scrolled together as a
                // single block.
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // weight(1f) shares the row width equally. Each of the three cards gets a
                        // third of the width minus two 10dp gaps, while each of the two cards in
                        // the next row gets half minus one gap, so the lower cards are wider.
                        contentTypeItems.take(3).forEach { item ->
                            taskItem(
                                item = item,
                                isSelected = uiState.selectedType == item.type,
                                onClick = { viewModel.selectType(item.type) },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // selectedType is compared with each item's type, so at most one card in
                        // either row is drawn as selected. Voiceover and renovation have their own
                        // screens, at the routes named after their types.
                        contentTypeItems.drop(3).forEach { item ->
                            taskItem(
                                item = item,
                                isSelected = uiState.selectedType == item.type,
                                onClick = { navController.navigate(item.type.name.lowercase()) },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }
            }

            // The form item exists only while selectedType is non-null. Switching between types
            // recomposes it, and the URL field appears or disappears as the type changes.
            if (uiState.selectedType != null) {
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = AppColors.surface,
                        shadowElevation = 1.dp
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Text(
                                text = "Детали задачи",
                                color = AppColors.onSurface,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // Only video and article tasks take a link.
                            if (uiState.selectedType == TaskType.VIDEO || uiState.selectedType == TaskType.ARTICLE) {
                                // The field always shows uiState.urlInput, and each edit goes to
                                // updateUrl. If the view model does not store an edit, the text on
                                // screen does not change.
                                OutlinedTextField(
                                    value = uiState.urlInput,
                                    onValueChange = viewModel::setUrl,
                                    modifier = Modifier.fillMaxWidth(),
                                    label = HomeScreenComposables.linkText,
                                    placeholder = HomeScreenComposables.urlPlaceholder,
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                                    shape = RoundedCornerShape(12.dp),
                                    colors = textFieldColors()
                                )
                            }
                            // The text field is shown for every type. It grows from three to six
                            // lines and scrolls after that.
                            OutlinedTextField(
                                value = uiState.textInput,
                                onValueChange = viewModel::setText,
                                modifier = Modifier.fillMaxWidth(),
                                label = HomeScreenComposables.textHint,
                                placeholder = HomeScreenComposables.descriptionHint,
                                maxLines = 6,
                                minLines = 3,
                                shape = RoundedCornerShape(12.dp),
                                colors = textFieldColors()
                            )
                            // The button is disabled while isCreating is true, which blocks
                            // repeated createTask taps during creation. In that state it is drawn
                            // in primary at half alpha.
                            Button(
                                onClick = viewModel::createTask,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp),
                                enabled = !uiState.isCreating,
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = AppColors.primary,
                                    disabledContainerColor = AppColors.primary.copy(alpha = 0.5f)
                                )
                            ) {
                                // While creating, the spinner replaces the icon and label; at 20dp
                                // it fits inside the 50dp button height.
                                if (uiState.isCreating) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(20.dp),
                                        color = AppColors.surface,
                                        strokeWidth = 2.dp
                                    )
                                } else {
                                    // contentDescription is null because the Text beside it
                                    // already names the action.
                                    Icon(Icons.Filled.AddCircleOutline, contentDescription = null)
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text(text = "Создать задачу", fontSize = 16.sp)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Selectable card for one task type; selected cards are highlighted and outlined.
@Composable
private fun taskItem(
    item: ContentTypeItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable is chained onto the caller's modifier, so the weight set by the Row is kept and
    // the whole card is tappable. isSelected only changes colour, elevation and border: the
    // selection itself lives in the view model.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        color = if (isSelected) AppColors.selectedSurface else AppColors.surface,
        shadowElevation = if (isSelected) 2.dp else 0.5.dp,
        border = if (isSelected) ButtonDefaults.outlinedButtonBorder else null
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // icon is a composable lambda taken from HomeScreenComposables and invoked here inside the
            // column.
            item.icon()
            Spacer(modifier = Modifier.height(6.dp))
            // The title switches to primary colour when selected, matching the outlined border.
            Text(
                text = item.title,
                color = if (isSelected) AppColors.primary else AppColors.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
            // maxLines = 2 stops a long description from making a card taller than two lines of
            // text.
            Text(
                text = item.subtitle,
                color = AppColors.textSecondary,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Draws a full-width banner surface tinted with the accent colour at 15% alpha; its inner content
 * comes from HomeScreenComposables.noInternetContent.
 */
@Composable
internal fun taskBackgroundContent() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.accent.copy(alpha = 0.15f),
        content = HomeScreenComposables.noInternetContent
    )
}

/**
 * Both outlined fields share these colours. The container colour is the same whether focused or
 * not, so only the border, label and cursor change to primary on focus.
 */
@Composable
fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = AppColors.primary,
    unfocusedBorderColor = AppColors.outline,
    focusedLabelColor = AppColors.primary,
    unfocusedLabelColor = AppColors.textSecondary,
    cursorColor = AppColors.primary,
    focusedContainerColor = AppColors.surface,
    unfocusedContainerColor = AppColors.surface
)
