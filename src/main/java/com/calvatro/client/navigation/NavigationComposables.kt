/*
 * Supplies one shared destination body for navigation graphs, which always renders the consultant
 * screen.
 */
package com.calvatro.client.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.calvatro.client.ui.screens.ConsultantScreen

object NavigationComposables {

    // Destination content handed to the NavHost `composable` builder.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ConsultantScreen()
    }
}
