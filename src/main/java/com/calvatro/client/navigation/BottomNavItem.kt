/*
 * Describes one bottom-bar destination: its route, its label, and separate icons for the selected
 * and unselected states.
 */
package com.calvatro.client.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(
    val route: String,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
)
