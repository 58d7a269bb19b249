package com.calvatro.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Holds the content of the retry text button.
 */
object RetryButtonComposables {

    /** Label content shown inside the retry button. */
    var retryButton: @Composable RowScope.() -> Unit = {
        Text("Повторить")
    }
}
