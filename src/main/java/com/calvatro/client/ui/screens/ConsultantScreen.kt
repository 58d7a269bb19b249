/*
 * The AI consultant chat: a header, the stored history oldest first, the typing dots while a reply
 * is on its way, and an input row. Assistant messages carry a speak action that plays the message
 * read aloud. A failed request keeps the question in the list and shows the error under it; the
 * daily-limit error gets its own notice. The pieces come from ComposableSingletons.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.ChatMessage
import app.billing.ChatRole
import app.theme.colors.DarkColors
import com.calvatro.client.ui.viewmodel.ConsultantViewModel

/**
 * Draws the chat from the view model's state on every recomposition. The draft text lives only in
 * this function, and it goes to the view model only when the send button is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConsultantScreen(viewModel: ConsultantViewModel = hiltViewModel()) {
    // Each new value from the view model's state flow recomposes the screen, so the list, the send
    // button and the error line always match the latest state.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // rememberSaveable keeps the half-typed question when the activity is recreated, for example
    // on rotation, which plain remember would lose.
    var input by rememberSaveable { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("ИИ-консультант", fontWeight = FontWeight.Bold) },
                actions = { IconButton(onClick = viewModel::clearHistory, content = ComposableSingletons.clearHistoryButtonLambda) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DarkColors.background,
                    titleContentColor = DarkColors.textPrimary,
                ),
            )
        },
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the field all the row width left after the send button, and
                // maxLines = 4 stops a long question from pushing the row up any further.
                OutlinedTextField(
                    value = input,
                    onValueChange = { input = it },
                    modifier = Modifier.weight(1f),
                    placeholder = ComposableSingletons.inputPlaceholderLambda,
                    maxLines = 4,
                    shape = RoundedCornerShape(12.dp),
                    colors = textFieldColors(),
                )
                // The click hands the current text to sendMessage and then clears the field at
                // once, without waiting for a reply. Disabling while isSending blocks a second
                // question until the first request ends, and isNotBlank blocks input made only of
                // spaces.
                IconButton(
                    onClick = { viewModel.sendMessage(input); input = "" },
                    enabled = input.isNotBlank() && !state.isSending,
                    content = ComposableSingletons.sendIconLambda,
                )
            }
        },
        containerColor = DarkColors.background,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The header is always the first row, so it scrolls away with the messages instead of
            // staying fixed.
            item(content = ComposableSingletons.consultantHeaderLambda)
            // The placeholder shows only on a fresh chat. It disappears as soon as a request
            // starts, even before any message is stored, so it never appears alongside the typing
            // dots.
            if (state.messages.isEmpty() && !state.isSending) {
                item { Placeholder() }
            }
            // The key joins timestamp, role and a content hash. For example, timestamp 1000 from
            // the user gives "1000-USER-" followed by the hash. Existing bubbles keep their keys
            // as new messages are added at the end. The speak action gets the message text and the
            // app cache directory.
            items(state.messages, key = { "${it.timestamp}-${it.role}-${it.content.hashCode()}" }) { message ->
                MessageBubbleInternal(message) { viewModel.speak(message.content, context.cacheDir) }
            }
            // The typing dots come after all stored messages, so they sit where the reply will
            // appear.
            if (state.isSending) {
                item(content = ComposableSingletons.loadingIndicatorLambda)
            }
            // The error row comes last, under the question that failed. Any error text containing
            // "лимит", matched case-sensitively, is replaced by the fixed limit notice, and the
            // error text itself is not shown in that case. Every other error is printed as it is.
            state.error?.let { error ->
                if ("лимит" in error) item { ComposableSingletons.messageLimitLambda() } else item { SystemNotice(error) }
            }
        }
    }
}

/**
 * A fixed two-line header: a 16 sp semi-bold title over a 13 sp hint.
 */
@Composable
internal fun ConsultantHeaderEntry() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text("Маркетинг недвижимости", color = DarkColors.secondary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text("Спросите о постах, рекламе и продажах объектов", color = DarkColors.textSecondary, fontSize = 13.sp)
    }
}

/**
 * The dots sit in the same 14 dp shape and surface color as an assistant bubble, so they read as a
 * reply in progress.
 */
@Composable
internal fun LoadingIndicatorEntry() {
    Surface(shape = RoundedCornerShape(14.dp), color = DarkColors.surface, content = ComposableSingletons.loadingRowsLambda)
}

@Composable
private fun Placeholder() {
    // The 48 dp top padding keeps the empty-chat hint clear of the header row above it.
    Column(modifier = Modifier.fillMaxWidth().padding(top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(shape = CircleShape, color = DarkColors.primary, content = ComposableSingletons.actionIconLambda)
        Spacer(Modifier.height(12.dp))
        Text("Задайте первый вопрос консультанту", color = DarkColors.textSecondary, textAlign = TextAlign.Center)
    }
}

/**
 * Only ChatRole.USER counts as the user's own message. Every other role is drawn on the left as a
 * reply and gets the speak button.
 */
@Composable
private fun MessageBubbleInternal(message: ChatMessage, onSpeak: () -> Unit) {
    val mine = message.role == ChatRole.USER
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
        // The 300 dp cap makes long messages wrap instead of spanning the screen, and the row
        // arrangement decides which side the bubble hugs.
        Surface(
            modifier = Modifier.widthIn(max = 300.dp),
            shape = RoundedCornerShape(14.dp),
            color = if (mine) DarkColors.primary else DarkColors.surface,
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(message.content, color = if (mine) DarkColors.onPrimary else DarkColors.textPrimary, fontSize = 14.sp)
                if (!mine) {
                    TextButton(onClick = onSpeak, content = ComposableSingletons.speakButtonLambda)
                }
            }
        }
    }
}

@Composable
private fun SystemNotice(text: String) {
    // Used for all errors that do not mention the limit. The text is centered in the error color,
    // with 8 dp padding.
    Text(text, modifier = Modifier.fillMaxWidth().padding(8.dp), color = DarkColors.error, fontSize = 13.sp, textAlign = TextAlign.Center)
}
