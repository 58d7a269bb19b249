/*
 * Holds fixed Compose content lambdas for a brand settings screen: a bold title, a back arrow, two
 * plain texts and three tinted icons. brandingScreen puts the three icon lambdas into a column
 * with a heading, a subtitle and a row of equal rounded tiles. Each val has the type @Composable
 * () -> Unit, so it can be passed straight into any slot of that type, as brandingScreen does with
 * Surface content.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colors.DarkColors as AppColors

internal object BrandScreenComposables {

    val settingsTitle: @Composable () -> Unit = {
        Text("Настройки бренда", fontWeight = FontWeight.Bold)
    }

    val backButton: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "Назад", tint = AppColors.textPrimary)
    }

    val moscowLocation: @Composable () -> Unit = {
        Text("Москва, Россия")
    }

    val urlLink: @Composable () -> Unit = {
        Text("https://...")
    }

    /**
     * The 16.dp padding inside a 60.dp tile leaves 60 - 2*16 = 28.dp for the glyph.
     */
    val logoIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Image, "Логотип", Modifier.padding(16.dp), tint = AppColors.textSecondary)
    }

    val musicIcon: @Composable () -> Unit = {
        Icon(Icons.Default.MusicNote, "Музыка", Modifier.padding(16.dp), tint = AppColors.textSecondary)
    }

    /**
     * Renders a play icon rather than text, and fills the third tile.
     */
    val introTitle: @Composable () -> Unit = {
        Icon(Icons.Default.PlayArrow, "Интро", Modifier.padding(16.dp), tint = AppColors.textSecondary)
    }

    val brandingScreen: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Брендирование", color = AppColors.accent, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("Логотип, музыка, вступительная заставка",
                color = AppColors.textSecondary, fontSize = 13.sp)
            // Separates the subtitle from the tile row by 12.dp.
            Spacer(modifier = Modifier.height(12.dp))
            // Puts 12.dp between tiles, so the row spans 3*60 + 2*12 = 204.dp.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The Surface gives the tile its 12.dp rounded shape and surface color, then draws
                // the icon lambda as its content.
                Surface(modifier = Modifier.size(60.dp), shape = RoundedCornerShape(12.dp), color = AppColors.surface,
                    content = logoIcon)
                Surface(modifier = Modifier.size(60.dp), shape = RoundedCornerShape(12.dp), color = AppColors.surface,
                    content = musicIcon)
                Surface(modifier = Modifier.size(60.dp), shape = RoundedCornerShape(12.dp), color = AppColors.surface,
                    content = introTitle)
            }
        }
    }
}
