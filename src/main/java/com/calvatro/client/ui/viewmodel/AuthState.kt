/*
 * Lists the stages of a code-based sign-in as a sealed set, so a when over AuthState can cover
 * every case without an else branch.
 */
package com.calvatro.client.ui.viewmodel

import app.billing.User

sealed class AuthState {

    data object Idle : AuthState()

    data class CodeReady(
        val code: String,
        val expiresInSec: Int
    ) : AuthState()

    data class WaitingConfirmation(val code: String) : AuthState()

    data object Checking : AuthState()

    data object ShowOnboarding : AuthState()

    data class Success(val user: User) : AuthState()

    data class Authenticated(val user: User) : AuthState()

    data class Error(val message: String) : AuthState()
}
