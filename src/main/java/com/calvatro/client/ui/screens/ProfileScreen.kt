/*
 * Builds the profile screen from a ProfileViewModel state stream and chooses one of three layouts:
 * a spinner, a retry message or the full profile. The full profile is a scrolling column of cards:
 * a user header, usage bars drawn by ProgressRow, navigation rows drawn by ProfileSection, and an
 * optional referral bonus card. Every recomposition reads the latest state snapshot. Navigation
 * goes by route strings on the passed NavController, and support opens an external link through an
 * Android intent.
 */
package com.calvatro.client.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.calvatro.client.ui.viewmodel.ProfileViewModel
import app.theme.colors.DarkColors

/**
 * Entry composable for the profile route. The view model defaults to the Hilt-scoped instance, so
 * callers normally pass only the NavController, while tests or previews can supply their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(navController: NavController, viewModel: ProfileViewModel = hiltViewModel()) {
    // Collecting State as Compose state makes each new emission recompose the whole screen, so
    // every branch below always reflects the latest loading flag and user.
    val state by viewModel.state.collectAsState()
    // The context is captured here in composable scope because the support row's click lambda runs
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The Scaffold's content padding is applied inside each branch so that no layout draws under
    // the top app bar.
    Scaffold(
        topBar = { TopAppBar(title = { Text("Профиль") }) },
        containerColor = DarkColors.Background
    ) { padding ->
        when {
            // The spinner shows only when nothing has loaded yet. A reload while a user is already
            // present falls through to the else branch, so the old profile stays on screen instead
            // of flashing a spinner.
            state.isLoading && state.user == null -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = DarkColors.Primary)
                }
            }
            // Reached when loading is false and no user arrived. The button calls loadProfile
            // directly, so pressing it again repeats the request with no local guard against
            // repeated taps.
            state.user == null -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Filled.PersonOff, contentDescription = null, modifier = Modifier.size(48.dp), tint = DarkColors.TextMuted)
                        Spacer(Modifier.height(12.dp))
                        Text("Не удалось загрузить профиль", color = DarkColors.TextSecondary)
                        Button(onClick = viewModel::loadProfile) { Text("Повторить") }
                    }
                }
            }
            else -> {
                // The two branches above already covered a null user. The double-bang is needed
                // because the delegated state property cannot be smart-cast by Kotlin.
                val user = state.user!!
                // The Scaffold padding comes before verticalScroll so the bar insets stay fixed.
                // The inner 16.dp padding comes after it, so it scrolls with the content as a
                // margin.
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // user header
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = DarkColors.Card,
                        shadowElevation = 0.5.dp
                    ) {
                        Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            // The avatar is always the generic person icon; the user's data gives
                            // no image here.
                            Surface(modifier = Modifier.size(72.dp), shape = CircleShape, color = DarkColors.SurfaceVariant) {
                                Box(contentAlignment = Alignment.Center) {
                                    Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(40.dp), tint = DarkColors.TextSecondary)
                                }
                            }
                            Spacer(Modifier.height(12.dp))
                            // A null first name falls back to a generic placeholder label, so the
                            // header never renders empty.
                            Text(user.firstName ?: "Пользователь", color = DarkColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                            // The handle line is omitted entirely when username is null, rather
                            // than showing a bare @.
                            user.username?.let { Text("@$it", color = DarkColors.TextSecondary, fontSize = 14.sp) }
                            // The tariff badge appears only for an active subscription. An
                            // inactive user sees no tariff at all, not an inactive label.
                            if (user.isSubscriptionActive) {
                                Spacer(Modifier.height(8.dp))
                                Surface(shape = RoundedCornerShape(6.dp), color = DarkColors.Success.copy(alpha = 0.12f)) {
                                    Text(
                                        text = "Активен • ${user.tariff.displayName}",
                                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                                        color = DarkColors.Success,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                    }

                    // progress bars
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = DarkColors.Card,
                        shadowElevation = 0.5.dp
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text("Использование", color = DarkColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                            Spacer(Modifier.height(12.dp))
                            // All four rows use the same used/limit convention that ProgressRow
                            // interprets, including -1 for unlimited.
                            ProgressRow("Видео", user.videosUsed, user.videosLimit, DarkColors.Primary)
                            ProgressRow("Статьи", user.articlesUsed, user.articlesLimit, DarkColors.Secondary)
                            ProgressRow("PRO-задачи", user.proTasksUsed, user.proTasksLimit, DarkColors.Tertiary)
                            // This row's label marks the consultant counters as per day, unlike
                            // the three rows above it.
                            ProgressRow("ИИ-консультант (сегодня)", user.consultantMessagesUsed, user.consultantMessagesLimit, DarkColors.Success)
                        }
                    }

                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = DarkColors.Card,
                        shadowElevation = 0.5.dp
                    ) {
                        Column {
                            // Each route string must match a destination registered on
                            // navController, or navigate fails at runtime.
                            ProfileSection({ Icon(Icons.Filled.Settings, contentDescription = null, tint = DarkColors.Primary) }, title = "Настройки", onClick = { navController.navigate("settings") })
                            HorizontalDivider(thickness = 0.5.dp, color = DarkColors.Border)
                            ProfileSection({ Icon(Icons.Filled.Group, contentDescription = null, tint = DarkColors.Primary) }, title = "Рефералы", onClick = { navController.navigate("referral") })
                            HorizontalDivider(thickness = 0.5.dp, color = DarkColors.Border)
                            ProfileSection({ Icon(Icons.Filled.CreditCard, contentDescription = null, tint = DarkColors.Primary) }, title = "Тарифы и оплата", onClick = { navController.navigate("tariffs") })
                            HorizontalDivider(thickness = 0.5.dp, color = DarkColors.Border)
                            // This row leaves the app instead of navigating: it fires an
                            // ACTION_VIEW intent for a fixed URI through the captured context.
                            ProfileSection({ Icon(Icons.Filled.SupportAgent, contentDescription = null, tint = DarkColors.Primary) }, title = "Поддержка", onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support"))) })
                        }
                    }

                    // The bonus card is hidden when the bonus count is zero or negative. The count
                    // is shown as a raw number with no singular or plural handling.
                    if (user.referralBonusMonths > 0) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            color = DarkColors.Tertiary.copy(alpha = 0.08f)
                        ) {
                            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Filled.CardGiftcard, contentDescription = null, tint = DarkColors.Tertiary)
                                Spacer(Modifier.width(12.dp))
                                Text("${user.referralBonusMonths} бонусных месяцев за рефералов", color = DarkColors.TextPrimary, fontSize = 14.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}

// A limit of -1 means unlimited usage.
@Composable
private fun ProgressRow(label: String, used: Int, limit: Int, color: Color) {
    // Only exactly -1 counts as unlimited; other values of zero or less are treated as finite
    // limits below.
    val unlimited = limit == -1
    // The divisor is clamped to at least 1 to avoid dividing by zero, and the result is clamped to
    // 0..1. For example, used 7 of limit 20 gives 0.35. Used 3 with limit 0 divides by 1, giving
    // 3.0, which is clamped to a full bar. An unlimited row stays empty at 0.
    val progress: Float = if (unlimited) 0f else (used.toFloat() / if (limit < 1) 1 else limit).coerceIn(0f, 1f)
    // The text shows the raw limit, so limit 0 reads as 3 / 0 even though the bar above is full.
    val limitText = if (unlimited) "∞" else limit.toString()
    Column(modifier = Modifier.padding(vertical = 6.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = DarkColors.TextPrimary, fontSize = 14.sp)
            Text("$used / $limitText", color = DarkColors.TextSecondary, fontSize = 13.sp)
        }
        Spacer(Modifier.height(4.dp))
        // An unlimited row switches to the Secondary color over an empty bar, so its appearance
        // does not depend on the color passed in. Butt caps and a zero gap keep the bar a plain
        // filled segment.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(6.dp),
            color = if (unlimited) DarkColors.Secondary else color,
            trackColor = DarkColors.Border,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp
        )
    }
}

/**
 * Draws one tappable navigation row: the caller's leading icon slot, a title that takes the
 * remaining width through weight(1f), and a trailing chevron. The whole Surface receives onClick,
 * so the click area spans the full padded row and not just the text.
 */
@Composable
private fun ProfileSection(content: @Composable () -> Unit, title: String, onClick: () -> Unit) {
    Surface(onClick = onClick, color = DarkColors.Card) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
            Spacer(Modifier.width(12.dp))
            Text(title, modifier = Modifier.weight(1f), color = DarkColors.TextPrimary, fontSize = 15.sp)
            Icon(Icons.Filled.ChevronRight, contentDescription = null, tint = DarkColors.TextMuted)
        }
    }
}
