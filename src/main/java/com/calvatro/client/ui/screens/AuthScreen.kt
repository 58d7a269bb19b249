/*
 * Renders the sign-in flow in which the user requests a one-time code from AuthViewModel, passes
 * it to a Telegram bot and then waits on the screen. AuthScreen collects the view model's uiState,
 * chooses what to draw for each AuthScreenState and maps every button to a view model call:
 * generateCode, startPolling or reset. It also hands the user from a Success state to
 * onAuthenticated. AuthContent draws the shared header and footer plus the one block for the
 * current state, and CodeCard shows the code itself. Buttons never change the screen directly:
 * they call the view model, its state changes, and recomposition swaps the visible block.
 */
package com.calvatro.client.ui.screens

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.calvatro.client.ui.viewmodel.AuthState as AuthScreenState
import com.calvatro.client.ui.viewmodel.AuthViewModel

import app.billing.User

import app.theme.colors.DarkColors

/**
 * Auth screen.
 * Authentication is done through the Telegram bot: the app shows a
 * one-time code that the user sends to the bot, then waits for the
 * confirmation.
 */
@Composable
fun AuthScreen(
    onAuthenticated: (User) -> Unit,
    viewModel: AuthViewModel = viewModel()
) {
    // Each new value emitted by the view model triggers recomposition, so the when block below
    // always reflects the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // The Activity context is captured here because the onOpenTelegram lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // ── React to successful auth ─────────────────────────────────
    LaunchedEffect(uiState) {
        // The effect is keyed on uiState, so it runs again only when a different state value
        // arrives; onAuthenticated therefore fires once per distinct Success. The explicit cast is
        // needed because a delegated property cannot be smart-cast.
        if (uiState is AuthScreenState.Success) {
            onAuthenticated((uiState as AuthScreenState.Success).user)
        }
    }

    // Centers whichever content the current state produces, both the lone spinner and the full
    // AuthContent column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // ── Dynamic UI based on auth state ───────────────────
        when (val state = uiState) {
            is AuthScreenState.Checking -> {
                // Checking shows only a spinner, with no header or buttons.
                CircularProgressIndicator(color = DarkColors.primary)
            }

            is AuthScreenState.Idle,
            is AuthScreenState.CodeReady,
            is AuthScreenState.WaitingConfirmation -> {
                // The three active states share one AuthContent; within it, only the block for the
                // matching subtype is drawn.
                AuthContent(
                    state  = state,
                    onGetCode = viewModel::generateCode,
                    onOpenTelegram = {
                        val code = when (state) {
                            is AuthScreenState.CodeReady ->
                                state.code
                            is AuthScreenState.WaitingConfirmation ->
                                state.code
                            else -> ""
                        }
                        if (code.isNotEmpty()) {
                            // startPolling is called before Telegram opens, so the state can move
                            // to WaitingConfirmation while the user is in the other app. The code
                            // is carried as the bot's start parameter with an auth_ prefix, so a
                            // code 123456 is sent as auth_123456. An empty code skips both steps.
                            viewModel.startPolling()
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://t.me/example_auth_bot?start=auth_$code")
                            )
                            context.startActivity(intent)
                        }
                    },
                    onAlreadySent = viewModel::startPolling,
                    onCancel      = viewModel::reset,
                    onRetry       = viewModel::restoreCodeState
                )
            }

            is AuthScreenState.Error -> {
                // In Error, the Telegram and already-sent actions are no-ops because there is no
                // code to send; only getting a new code or cancelling remains.
                AuthContent(
                    state  = state,
                    onGetCode = viewModel::generateCode,
                    onOpenTelegram = {},
                    onAlreadySent  = {},
                    onCancel       = viewModel::reset,
                    onRetry        = viewModel::restoreCodeState
                )
            }

            else -> {}
        }
    }
}

/**
 * Auth screen content: logo, titles, the block for the current state
 * and the privacy footer.
 */
@Composable
private fun AuthContent(
    state:           AuthScreenState,
    onGetCode:       () -> Unit,
    onOpenTelegram:  () -> Unit,
    onAlreadySent:   () -> Unit,
    onCancel:        () -> Unit,
    onRetry:         () -> Unit
) {
    val context = LocalContext.current

    // Each state check below is a separate if, but state holds one subtype, so at most one block
    // is drawn. The 16dp spacing also applies around the explicit Spacers, adding to their height.
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // ── Logo ─────────────────────────────────────────────
        Surface(
            modifier = Modifier.size(80.dp),
            shape = RoundedCornerShape(22.dp),
            color  = DarkColors.primary,
            shadowElevation = 4.dp
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text     = "РИЕЛТ AI",
                    style    = MaterialTheme.typography.titleLarge,
                    color    = DarkColors.secondary,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        Text(
            text       = "РИЕЛТ AI",
            style      = MaterialTheme.typography.headlineMedium,
            color      = DarkColors.secondary,
            fontWeight = FontWeight.Bold
        )

        Text(
            text  = "Войдите через Telegram\n— безопасно и мгновенно",
            style = MaterialTheme.typography.bodyMedium,
            color = DarkColors.onSecondary,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        // ── Initial state — button "Get code" ───────────────────
        if (state is AuthScreenState.Idle) {
            // Idle offers only this button; generateCode is expected to move the state to
            // CodeReady.
            Button(
                onClick = onGetCode,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = DarkColors.primary),
                content = ScreenComposables.getCodeLambda
            )
        }

        // ── Code is ready — show code and buttons ───────────────────
        if (state is AuthScreenState.CodeReady) {
            // The expiry line appears here because CodeReady carries a positive lifetime.
            CodeCard(code = state.code, expiresInSec = state.expiresInSec)

            Spacer(Modifier.height(8.dp))

            Text(
                text   = "Отправьте этот код боту\n@example_auth_bot",
                style  = MaterialTheme.typography.bodySmall,
                color  = DarkColors.onSecondary,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(8.dp))

            Button(
                onClick = onOpenTelegram,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF2AABEE)   // Telegram blue
                ),
                content = ScreenComposables.openTelegramLambda
            )

            // This button starts waiting without leaving the app, for a user who sent the code by
            // hand.
            OutlinedButton(
                onClick  = { onAlreadySent() },
                content = ScreenComposables.alreadySentLambda
            )
            // reset discards the current code, so the next attempt starts from the "get
            // code" button.
            OutlinedButton(
                onClick  = onCancel,
                content = ScreenComposables.cancelLambda
            )
        }

        // ── Waiting confirmation ───────────────────────────────
        if (state is AuthScreenState.WaitingConfirmation) {
            Text(
                text  = "Ожидание подтверждения",
                style = MaterialTheme.typography.titleMedium,
                color = DarkColors.secondary,
                fontWeight = FontWeight.SemiBold
            )

            // This spinner sits inside the column, unlike the full-screen one used for Checking.
            CircularProgressIndicator(
                modifier    = Modifier.size(48.dp),
                color       = DarkColors.primary,
                strokeWidth = 4.dp
            )

            // Passing 0 hides the expiry line in CodeCard; the code stays visible so it can still
            // be sent.
            CodeCard(code = state.code, expiresInSec = 0)

            Text(
                text  = "Отправьте код @example_auth_bot\nили откройте Telegram",
                style = MaterialTheme.typography.bodySmall,
                color = DarkColors.onSecondary,
                textAlign = TextAlign.Center
            )

            // Calls the same onOpenTelegram, which calls startPolling again before reopening the
            // bot.
            Button(
                onClick = onOpenTelegram,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF2AABEE)
                ),
                content = ScreenComposables.openTelegramAltLambda
            )

            // Although labelled "start over", this calls the same onCancel as the Cancel button,
            // returning to Idle.
            OutlinedButton(
                onClick  = onCancel,
                content = ScreenComposables.cancelAltLambda
            )
        }

        // ── Error ──────────────────────────────────────────────
        if (state is AuthScreenState.Error) {
            // The background uses the error colour at 10% opacity, so the message text in full
            // error colour stands out on a faint tint.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = DarkColors.error.copy(alpha = 0.1f)
            ) {
                Text(
                    text     = state.message,
                    modifier = Modifier.padding(16.dp),
                    color    = DarkColors.error,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }

            // Retry requests a fresh code through onGetCode rather than returning to Idle.
            Button(
                onClick = onGetCode,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = DarkColors.primary),
                content = ScreenComposables.retryLambda
            )
        }

        // The weighted spacer takes the height left over in the column, pushing the privacy footer
        // toward the bottom of the screen.
        Spacer(Modifier.weight(1f))

        // ── Privacy note ───────────────────
        Text(
            text     = "Безопасный вход через Telegram\nНикаких паролей и SMS",
            style    = MaterialTheme.typography.labelSmall,
            color    = DarkColors.onBackground,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(8.dp))

        // ── Privacy Policy link ────────────
        Text(
            text       = "Политика конфиденциальности",
            style      = MaterialTheme.typography.labelSmall,
            color      = DarkColors.primary,
            textAlign  = TextAlign.Center,
            modifier   = Modifier.fillMaxWidth().clickable {
                // clickable comes before padding in the chain, so the 8dp vertical padding is part
                // of the tap target.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy"))
                )
            }.padding(vertical = 8.dp)
        )
    }
}

// ── Access code card ─────────────────────────────────────────
// The code text is selectable so it can be copied.
@Composable
private fun CodeCard(code: String, expiresInSec: Int) {
    // Used by both CodeReady and WaitingConfirmation; only expiresInSec differs between them.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape  = RoundedCornerShape(16.dp),
        color  = DarkColors.surface,
        shadowElevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text  = "Ваш код",
                style = MaterialTheme.typography.labelMedium,
                color = DarkColors.onSecondary
            )
            Spacer(Modifier.height(8.dp))
            SelectionContainer {
                // A monospace font gives every character the same width, so codes of equal length
                // always render at the same width.
                Text(
                    text       = code,
                    fontSize   = 42.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                    color      = DarkColors.primary,
                    letterSpacing = 8.sp                                  // visual separation between code characters
                )
            }
            // The lifetime is shown in whole minutes by integer division: 300 seconds shows 5, 90
            // shows 1 and 59 shows 0. Values of 0 or below hide the line.
            if (expiresInSec > 0) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text  = "Действует ${expiresInSec / 60} минут",
                    style = MaterialTheme.typography.labelSmall,
                    color = DarkColors.onBackground
                )
            }
        }
    }
}
