/*
 * Describes one bottom-bar destination: its route, its label, and separate icons for the selected
 * and unselected states.
 */
package com.calvatro.client.navigation

import app.annotations2.d_2

data class BottomNavItem(
    val route: String,
    val label: String,
    val selectedIcon: d_2,
    val unselectedIcon: d_2,
)
