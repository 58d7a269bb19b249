/*
 * Holds fixed Compose content lambdas that screens pass into slots such as icons, labels,
 * placeholders, the top bar and lazy-list items. Each value is created once, when the object is
 * first used, so every screen reuses the same lambda instances. Colors come straight from
 * DarkColors rather than the current MaterialTheme color scheme, so these pieces look the same
 * under any surrounding theme. Only promptItem reads MaterialTheme, and only for typography. The
 * top bar reuses titleText, and itemContent delegates to taskBackgroundContent.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.Chair
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colors.DarkColors
import app.ui.input.ComposeTextUtils

/**
 * Composable lambdas that the home screen passes into its slots.
 */
object HomeScreenComposables {

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     * The same holds for every icon in this object.
     */
    val actionIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.VideoLibrary, null, tint = DarkColors.surfaceVariant)
    }

    /**
     * This lambda and the three below set no style, so the text picks up whatever text style the
     * hosting slot provides.
     */
    val linkText: @Composable () -> Unit = { Text("Ссылка") }

    val urlPlaceholder: @Composable () -> Unit = { Text("https://...") }

    val textHint: @Composable () -> Unit = { Text("Текст или инструкция") }

    val descriptionHint: @Composable () -> Unit = { Text("Опишите, что нужно сделать...") }

    // Offline notice: Wi-Fi-off icon followed by a short message
    val noInternetContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the message share DarkColors.error, so the notice reads as a single
            // warning.
            Icon(
                imageVector = Icons.Filled.WifiOff,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = DarkColors.error
            )
            // Leaves an 8 dp gap between icon and message, inside the row's 12 dp padding.
            Spacer(Modifier.width(8.dp))
            Text("Нет подключения к интернету", color = DarkColors.error, fontSize = 13.sp)
        }
    }

    /**
     * The four icon lambdas below differ only in their vector source and DarkColors tint. The
     * vectors come either from factory calls or from ComposeTextUtils' builders, which cache them.
     */
    val secondaryIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.Article, null, tint = DarkColors.outline)
    }

    val menuIcon: @Composable () -> Unit = {
        Icon(ComposeTextUtils.filledTextFieldsIcon(), null, tint = DarkColors.error)
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(ComposeTextUtils.filledMicIcon(), null, tint = DarkColors.inverseSurface)
    }

    val settingsIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Chair, null, tint = DarkColors.onPrimary)
    }

    /**
     * Only the weight is set here, so TopAppBar's titleContentColor decides the title color.
     */
    val titleText: @Composable () -> Unit = { Text("РИЕЛТ AI", fontWeight = FontWeight.Bold) }

    /**
     * TopAppBar is experimental in Material 3, so this opt-in is required for the lambda to
     * compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val topBarContent: @Composable () -> Unit = {
        TopAppBar(
            title = titleText,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = DarkColors.background,
                titleContentColor = DarkColors.secondary
            )
        )
    }

    /**
     * Runs taskBackgroundContent with the LazyItemScope receiver, so it can be passed directly as
     * item content in a lazy list.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        taskBackgroundContent()
    }

    /**
     * The heading uses titleLarge, SemiBold and the secondary color, and the subtitle uses
     * bodySmall with onSecondary. An 8 dp top padding and a 4 dp bottom padding space the pair
     * from neighbouring items.
     */
    val promptItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Создать контент",
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            color = DarkColors.secondary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = "Выберите тип контента и добавьте материалы",
            modifier = Modifier.padding(top = 0.dp, bottom = 4.dp),
            color = DarkColors.onSecondary,
            style = MaterialTheme.typography.bodySmall
        )
    }

}
