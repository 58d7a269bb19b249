/*
 * Holds ready-made composable lambdas for the labels, icons and button contents of the voiceover
 * screen, so callers pass them into slots instead of building them inline. Each value is created
 * once with the object and reused on every composition. Plain lambdas fit slots that take no
 * receiver, while those typed with a RowScope receiver fit button content slots that lay their
 * children out in a row.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colors.DarkColors

/**
 * Composable lambdas used by the voiceover screen
 */
object VoiceoverComposables {
    
    val sellingVoiceoverText = @Composable { 
        Text(
            text = "Продающая озвучка",
            fontWeight = FontWeight.Bold
        )
    }
    
    // Content of the button row: icon, gap, label
    val createVoiceoverButton: @Composable RowScope.() -> Unit = { 
        Icon(
            Icons.Default.Mic,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Создать озвучку",
            fontSize = 16.sp
        )
    }
    
    /**
     * The tint is taken directly from DarkColors rather than from the theme of the surrounding
     * composition.
     */
    val backButton = @Composable { 
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Назад",
            tint = DarkColors.surfaceVariant
        )
    }
    
    /**
     * Both carry a RowScope receiver so they fit row-scoped button content slots, even though
     * neither uses the receiver.
     */
    val viewTasksButton: @Composable RowScope.() -> Unit = { Text("Смотреть задачи") }
    val createMoreButton: @Composable RowScope.() -> Unit = { Text("Создать ещё") }
    
    /**
     * The two newline characters put an empty line between the prompt and the description advice.
     */
    val voiceoverInputHint = @Composable { 
        Text(
            text = "Введите текст для озвучки...\n\nОпишите объект недвижимости, его преимущества, расположение, цену..."
        )
    }
    
    val regularText = @Composable { Text("Обычная") }
    
    /**
     * Sized at 16 dp, like trendingUpIcon, and with a null content description, so accessibility
     * services treat it as decorative.
     */
    val recordVoiceOverIcon = @Composable { 
        Icon(
            imageVector = Icons.Filled.RecordVoiceOver,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    val sellingLabel = @Composable { 
        Text(text = "Продающая") 
    }

    val trendingUpIcon = @Composable { 
        Icon(
            imageVector = Icons.Filled.TrendingUp,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}
