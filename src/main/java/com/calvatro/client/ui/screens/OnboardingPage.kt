/*
 * Holds one onboarding page: a composable icon slot, which can draw any content, plus a title and
 * description text.
 */
package com.calvatro.client.ui.screens

import androidx.compose.runtime.Composable

data class OnboardingPage(
    val icon: @Composable () -> Unit,
    val title: String,
    val description: String,
)
