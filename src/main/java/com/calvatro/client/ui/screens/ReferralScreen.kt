/*
 * Renders a referral screen driven entirely by the state flow of ReferralViewModel: a top bar with
 * back navigation, a statistics card, a link card and a share button. State flows one way, from
 * the view model's uiState into composition, while user actions flow back as calls to
 * copyReferralLink, shareReferralLink and reset, with the current Android context passed where
 * needed. Error messages appear as snackbars and are cleared through the view model once shown.
 * StatItem is a private helper that draws one number above its caption.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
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
import com.calvatro.client.ui.viewmodel.ReferralViewModel
import app.theme.colors.DarkColors

/**
 * The opt-in is required because TopAppBar and its color defaults are marked experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferralScreen(
    navController: NavController,
    viewModel: ReferralViewModel = viewModel(),
) {
    // Read during composition so the click lambdas below can hand an Android Context to the view
    // model's copy and share calls.
    val context = LocalContext.current
    // collectAsState turns the view model's state flow into Compose state, so every emission
    // recomposes the screen with the new snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps the same host across recompositions, so a new host is not created on each
    // pass, which would lose a snackbar that is currently showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // Show the pending message once, then let the view model clear it
    LaunchedEffect(uiState.error) {
        // A null message starts nothing. Because the effect is keyed on the message, a new message
        // cancels a snackbar still on screen and starts again with the new text.
        uiState.error?.let { message ->
            snackbarHostState.showSnackbar(message)
            // Runs only after showSnackbar returns, that is after the snackbar is dismissed or
            // times out; if the effect is cancelled first, reset is skipped.
            viewModel.reset()
        }
    }

    // The Scaffold padding is applied before the extra 16.dp below, so the column starts under the
    // top bar rather than behind it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ReferralScreenContent.titleContent,
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }, content = ReferralScreenContent.backButtonContent)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DarkColors.background,
                    titleContentColor = DarkColors.onBackground,
                ),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = DarkColors.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = DarkColors.primaryContainer,
                content = ReferralScreenContent.infoContent,
            )

            // The spinner replaces the stats only while a refresh runs and no link text exists
            // yet. For example, refreshing with an empty link shows the spinner, but refreshing
            // with a link already loaded keeps showing the earlier counts.
            if (uiState.isRefreshing && uiState.referralLink.isBlank()) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = DarkColors.surfaceVariant,
                    shadowElevation = 0.5.dp,
                    content = ReferralScreenContent.dividerContent,
                )
            } else {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = DarkColors.surfaceVariant,
                    shadowElevation = 0.5.dp,
                ) {
                    Row(modifier = Modifier.padding(20.dp)) {
                        // Counts are rendered with toString, so a zero appears as "0" rather than
                        // being hidden.
                        StatItem(
                            value = uiState.referredUsers.toString(),
                            label = "Приглашено",
                        )
                        // The explicit height gives the divider a fixed 40.dp span between the two
                        // stat columns.
                        VerticalDivider(
                            modifier = Modifier.height(40.dp),
                            thickness = 0.5.dp,
                            color = DarkColors.outline,
                        )
                        // The newline embedded in the label splits it over two lines, which
                        // StatItem centers.
                        StatItem(
                            value = uiState.bonusMonths.toString(),
                            label = "Бонусных\nмесяцев",
                        )
                    }
                }
            }

            // The whole link card is left out while the code text is blank, so there is nothing to
            // copy until the view model supplies one.
            if (uiState.referralCode.isNotBlank()) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = DarkColors.surfaceVariant,
                    shadowElevation = 0.5.dp,
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            text = "Ваша реферальная ссылка",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The whole inner surface is the click target, so tapping either the text
                        // or the icon triggers the copy.
                        Surface(
                            onClick = { viewModel.copyReferralLink(context) },
                            shape = RoundedCornerShape(10.dp),
                            color = DarkColors.surface,
                        ) {
                            Row(
                                modifier = Modifier.padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // weight(1f) gives the text all the width left after the spacer
                                // and icon, so long text wraps instead of pushing the copy icon
                                // out of the row.
                                Text(
                                    text = uiState.referralCode,
                                    modifier = Modifier.weight(1f),
                                    color = DarkColors.onSurfaceVariant,
                                    fontSize = 13.sp,
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Icon(
                                    imageVector = Icons.Filled.ContentCopy,
                                    contentDescription = "Копировать",
                                    modifier = Modifier.size(18.dp),
                                    tint = DarkColors.onSurfaceVariant,
                                )
                            }
                        }
                    }
                }
            }

            // Enabled under the same non-blank check as the link card, so sharing is possible only
            // when a code is on screen.
            Button(
                onClick = { viewModel.shareReferralLink(context) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = uiState.referralCode.isNotBlank(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = DarkColors.primary),
                content = ReferralScreenContent.shareButtonContent,
            )
        }
    }
}

/**
 * Stacks a bold primary-colored value over a smaller centered caption in an equal share of the
 * row; the caption's 16.sp line height keeps two-line labels compact.
 */
@Composable
private fun RowScope.StatItem(
    value: String,
    label: String,
) {
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = value,
            color = DarkColors.primary,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = label,
            color = DarkColors.onSurfaceVariant,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
        )
    }
}
