/*
 * First-run introduction: a pager of OnboardingPage entries with a button that moves to the next
 * page and, on the last one, finishes onboarding.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colors.DarkColors
import kotlinx.coroutines.launch

/**
 * The order of this list is the order of the pages, and its size drives both the pager and the
 * last-page check. The icon lambdas are created once, when the file is loaded, and all are tinted
 * primary.
 */
private val pages = listOf(
    OnboardingPage({ Icon(Icons.Filled.Create, null, tint = DarkColors.primary) },
        "Контент из ссылки", "Видео, статьи и тексты из одной ссылки или заметки."),
    OnboardingPage({ Icon(Icons.Filled.Build, null, tint = DarkColors.primary) },
        "AI Ремонт и озвучка", "Виртуальный ремонт помещений и продающая озвучка."),
    OnboardingPage({ Icon(Icons.Filled.Send, null, tint = DarkColors.primary) },
        "Вход через Telegram", "Получите код, отправьте его боту — и можно работать."),
)

@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    // The page count is read through a lambda, so the pager follows pages.size, which here is 3.
    val pagerState = rememberPagerState { pages.size }
    // scrollToPage suspends, so the click handler needs a coroutine scope tied to this composition
    // to run it in.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // weight(1f) gives the pager all the height the button leaves, so the button stays at the
        // bottom.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            renderOnboardingPage(pages[index])
        }
        // With three pages, lastIndex is 2, so pages 0 and 1 show "Далее" and page 2 shows the
        // finish button. Swiping changes currentPage too, so a swipe to the last page also swaps
        // in the finish button.
        if (pagerState.currentPage < pages.lastIndex) {
            // The click jumps one page forward with no animation. Because the button is hidden on
            // the last page, the index never goes past lastIndex.
            Button(onClick = { scope.launch { pagerState.scrollToPage(pagerState.currentPage + 1) } },
                modifier = Modifier.fillMaxWidth()) { Text("Далее") }
        } else {
            renderOnboardingAction(onFinish)
        }
    }
}

@Composable
internal fun renderOnboardingPage(page: OnboardingPage) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        page.icon()
        Text(page.title, style = MaterialTheme.typography.headlineMedium, color = DarkColors.onBackground)
        Text(page.description, color = DarkColors.onSurfaceVariant, textAlign = TextAlign.Center)
    }
}

@Composable
internal fun renderOnboardingAction(onFinish: () -> Unit) {
    // Calls onFinish directly. Nothing is stored here, so whatever keeps onboarding from showing
    // again is up to the caller.
    Button(onClick = onFinish, modifier = Modifier.fillMaxWidth()) { Text("Начать") }
}
