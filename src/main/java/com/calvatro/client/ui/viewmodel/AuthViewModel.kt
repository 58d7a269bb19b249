/*
 * Drives a code-based sign-in screen through AuthState. On creation it restores a session from the
 * stored token and cached user JSON; otherwise it moves to onboarding or Idle. generateCode gets a
 * code from AuthUseCase and keeps it in generatedCode. startPolling then checks that code until
 * the server confirms it, five minutes pass, or the job is cancelled. A confirmed response saves
 * the tokens and user JSON to UserPreferences and emits Success. Only one poll job runs at a time,
 * and reset, generateCode, cancelPolling and onCleared stop it.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvatro.core.datastore.UserPreferences
import com.calvatro.core.domain.AuthUseCase
import com.calvatro.core.network.dto.AuthCheckResponse
import com.calvatro.core.network.dto.UserDetailDto
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val prefs: UserPreferences,
) : ViewModel() {

    /**
     * Starts as Checking, so the UI waits until checkExistingAuth has read preferences and chosen
     * a state.
     */
    private val uiState = MutableStateFlow<AuthState>(AuthState.Checking)
    private var pollJob: Job? = null
    private val gson = Gson()
    // последний сгенерированный код, используется в restoreCodeState() и startPolling()
    private var generatedCode = ""

    val uiStateFlow: StateFlow<AuthState> = uiState.asStateFlow()

    init { checkExistingAuth() }

    private fun checkExistingAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            val token = prefs.getAccessToken()
            val userJson   = prefs.getCachedUserJson()
            val isOnboardingDone = prefs.isOnboardingDone()

            // A session is restored only when both the token and the cached user JSON exist. If
            // the JSON cannot be parsed or mapped, the stored auth data is cleared and the flow
            // falls back as if there were no session.
            if (token != null && userJson != null) {
                try {
                    val dto  = gson.fromJson(userJson, UserDetailDto::class.java)
                    val user = dto.toUserProfile()
                    uiState.value = AuthState.Authenticated(user)
                } catch (e: Exception) {
                    prefs.clearTokens()
                    uiState.value = if (isOnboardingDone) AuthState.Idle else AuthState.ShowOnboarding
                }
            } else {
                uiState.value = if (isOnboardingDone) AuthState.Idle else AuthState.ShowOnboarding
            }
        }
    }

    /**
     * Called only from startPolling after it has checked that the token is non-null, so the !!
     * holds.
     */
    private suspend fun onAuthSuccess(response: AuthCheckResponse) {
        val token = response.token!!
        // A missing or blank refresh token is saved as null.
        val refreshToken = response.refresh_token ?: ""
        withContext(Dispatchers.IO) {
            prefs.saveTokens(token, refreshToken.takeIf { it.isNotBlank() })
        }
        // Without a user in the response the tokens stay saved and the screen shows an error.
        val user = response.user?.toUserProfile()
            ?: run { uiState.value = AuthState.Error("Не удалось получить данные пользователя. Попробуйте снова."); return }
        // A failure to cache the user JSON is ignored, and Success is still emitted.
        try { prefs.setCachedUserJson(gson.toJson(response.user)) } catch (e: Exception) { }
        uiState.value = AuthState.Success(user)
    }

    /**
     * Если state — Error, восстанавливает CodeReady с сохранённым кодом
     * (или Idle, если кода нет), чтобы можно было начать polling заново.
     */
    fun restoreCodeState() {
        if (uiState.value is AuthState.Error) {
            uiState.value = if (generatedCode.isNotEmpty()) {
                // Passes the same 300 that generateCode uses, not whatever remained of the code's
                // deadline.
                AuthState.CodeReady(generatedCode, 300)
            } else {
                // Кода нет — откатываемся в Idle для нового запроса
                AuthState.Idle
            }
        }
    }

    fun generateCode() {
        // A poll for an earlier code stops, so it cannot overwrite the new code's state.
        cancelPolling()
        viewModelScope.launch {
            // Moves to Idle first, so an earlier Error or CodeReady is not shown while the request
            // runs.
            uiState.value = AuthState.Idle
            authUseCase.generateCode()
                .onSuccess {
                    generatedCode = it
                    uiState.value = AuthState.CodeReady(it, 300)
                }
                .onFailure { uiState.value = AuthState.Error(it.message ?: "Не удалось сгенерировать код. Проверьте подключение к интернету.") }
        }
    }

    /** Онбординг завершён — сохраняем флаг и переходим в Idle */
    fun onboardingComplete() {
        viewModelScope.launch {
            prefs.setOnboardingDone()
            uiState.value = AuthState.Idle
        }
    }

    fun reset() {
        cancelPolling()
        generatedCode = ""
        uiState.value = AuthState.Idle
    }

    fun startPolling() {
        val code = generatedCode
        // Polling needs a code from generateCode; without one the call does nothing and the state
        // is unchanged.
        if (code.isEmpty()) return
        uiState.value = AuthState.WaitingConfirmation(code)
        // Cancelling the earlier job keeps a single poller running, even when startPolling is
        // called twice.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            // The window is counted from when polling starts, not from when the code was
            // generated.
            val deadline = System.currentTimeMillis() + 5 * 60 * 1000L
            var errorCount = 0
            while (System.currentTimeMillis() < deadline) {
                authUseCase.checkCode(code)
                    .onSuccess { response ->
                        errorCount = 0
                        // Any successful reply, confirmed or not, resets errorCount, so the next
                        // wait drops back to 2000 ms.
                        if (response.authenticated && response.token != null) {
                            onAuthSuccess(response); return@launch
                        }
                    }
                    .onFailure { errorCount++ }

                // Exponential backoff: min(2000 * 2^min(errors, 4), 30000)
                val backoff = minOf(2000L * (1 shl minOf(errorCount, 4)), 30_000L)
                // errorCount 0 waits 2000 ms, 1 waits 4000, 2 waits 8000 and 3 waits 16000. At 4
                // or more the shift is capped at 16, giving 32000, which is clipped to 30000.
                delay(backoff)
            }
            // Reached only when the deadline passes without confirmation. The code is dropped, so
            // restoreCodeState falls back to Idle for a new one.
            generatedCode = ""
            uiState.value = AuthState.Error("Время кода истекло. Нажмите «Получить код» чтобы сгенерировать новый.")
        }
    }

    /**
     * Leaves the state as it is, so the caller decides what the screen shows next.
     */
    fun cancelPolling() { pollJob?.cancel(); pollJob = null }

    override fun onCleared() {
        super.onCleared()
        pollJob?.cancel()
    }
}
