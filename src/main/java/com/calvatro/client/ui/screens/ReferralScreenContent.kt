/*
 * Supplies fixed Compose content for a referral screen: a title, a back-button icon, an
 * explanatory header, a loading indicator and a share-button label. Each is a val holding a
 * composable lambda rather than a function, so callers can pass it directly into a slot parameter.
 * None takes arguments or reads state, and all text and colors are hard-coded, so every use
 * renders the same output.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.theme.colors.DarkColors

/**
 * Stateless composable pieces of the referral screen.
 */
object ReferralScreenContent {

    /**
     * Only the text and weight are set, so color and size come from the text style and content
     * color the caller's slot provides.
     */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = "Рефералы",
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The tint is fixed to DarkColors.primary, overriding the slot's content color, and the
     * description gives screen readers a label for the icon-only button.
     */
    val backButtonContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Назад",
            tint = DarkColors.primary,
        )
    }

    /**
     * The Column centers each child, but the texts also need TextAlign.Center so that wrapped
     * lines stay centered within their own width.
     */
    val infoContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null description marks the icon as decorative, so accessibility services skip it
            // and read the heading below instead.
            Icon(
                imageVector = Icons.Filled.CardGiftcard,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = DarkColors.primary,
            )
            // Spacing is 12 dp under the icon but only 6 dp between the two texts, so the heading
            // and description read as one group.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Пригласите коллег и получите бонусные месяцы",
                color = DarkColors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "За каждого приглашённого пользователя, оформившего подписку, вы получаете +1 месяц бесплатно",
                color = DarkColors.textSecondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    // Centered progress indicator spanning the full width
    val dividerContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With no progress value the indicator is indeterminate and spins until it leaves
            // composition; 32 dp padding on each side of the 24 dp indicator makes the Box 88 dp
            // tall.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = DarkColors.primary,
                strokeWidth = 2.dp,
            )
        }
    }

    /**
     * The RowScope receiver means this can only run inside a Row-scoped slot such as a material3
     * Button's content, which lays out the icon, 8 dp gap and label side by side.
     */
    val shareButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Share,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Поделиться ссылкой",
            fontSize = 16.sp,
        )
    }
}
