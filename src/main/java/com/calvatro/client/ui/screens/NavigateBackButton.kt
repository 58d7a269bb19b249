/*
 * Back arrow for the top bar. Tapping it pops the current destination off the navigation back
 * stack, which returns to the screen that opened this task.
 */
package com.calvatro.client.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
internal fun NavigateBackButton(navController: NavHostController) {
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
