/*
 * Supplies fixed composable lambdas for a chat screen: a daily-limit notice, icons, a speak-button
 * label, an input placeholder and a dot-based loading row. Keeping them as object-level vals means
 * each lambda is created once, so every recomposition passes the same instance. The LazyItemScope
 * lambdas are lazy-list item content, and the RowScope one fills a caller's Row. They share no
 * state, and their colors come from DarkColors.
 */
package com.calvatro.client.ui.screens

import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.SupportAgent
import app.theme.colors.DarkColors

object ComposableSingletons {

    /**
     * The text says today's message limit is reached and resets tomorrow. It is centred and drawn
     * in the error color.
     */
    val messageLimitLambda: @Composable () -> Unit = {
        Text(
            "Достигнут лимит сообщений на сегодня. Лимит сбросится завтра.",
            modifier = Modifier.padding(12.dp),
            color = DarkColors.error,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }

    val loadingIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicatorEntry()
    }

    val consultantHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        ConsultantHeaderEntry()
    }

    val sendIconLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.Send, "Отправить", Modifier.size(20.dp), DarkColors.onBackground)
    }

    val clearHistoryButtonLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.DeleteOutline, "Очистить историю", tint = DarkColors.iconTint)
    }

    /**
     * The RowScope receiver places the icon, the 4 dp spacer and the label side by side. The icon
     * has no description because the label beside it names the action.
     */
    val speakButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.VolumeUp, null, Modifier.size(14.dp), DarkColors.tertiary)
        Spacer(Modifier.width(4.dp))
        Text("Озвучить", color = DarkColors.tertiary, fontSize = 11.sp)
    }

    // Three dots separated by small gaps
    val loadingRowsLambda: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(12.dp)) {
            for (i in 0 until 3) {
                Box(Modifier.size(6.dp).clip(CircleShape).background(DarkColors.tertiary))
                // The last dot gets no spacer, so three 6 dp dots with two 4 dp gaps make the row
                // content 26 dp wide.
                if (i < 2) {
                    Spacer(Modifier.width(4.dp))
                }
            }
        }
    }

    val actionIconLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.SupportAgent, null, Modifier.padding(14.dp), DarkColors.surfaceVariant)
    }

    /**
     * The placeholder reads "Ask a question..." and keeps the default text style.
     */
    val inputPlaceholderLambda: @Composable () -> Unit = {
        Text("Задайте вопрос...")
    }
}
