/*
 * Drives the renovation screen: callers pick a mode, then submit, which animates progress and
 * posts a request carrying that mode. All state lives in one StateFlow whose value is swapped for
 * a copy, so the UI sees each step as a new snapshot. Errors and the created task id stay in state
 * until clearError or resetProgress clear them.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ClientApiService
import com.calvatro.core.network.dto.RenovationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RenovationViewModel @Inject constructor(
    private val clientApi: ClientApiService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RenovationUiState())
    val uiState: StateFlow<RenovationUiState> = _uiState.asStateFlow()

    fun setMode(mode: String) {
        _uiState.value = _uiState.value.copy(mode = mode, error = null)
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun resetProgress() {
        _uiState.value = _uiState.value.copy(progress = 0, taskId = null)
    }

    fun submit() {
        // Mode is captured here, so calling setMode during the animation does not change the
        // request.
        val s = _uiState.value
        // A submit already running turns repeated taps into no-ops.
        if (s.isSubmitting) return
        _uiState.value = s.copy(isSubmitting = true, progress = 0, error = null)
        viewModelScope.launch {
            try {
                // Simulated progress up to 90% before the request is sent
                for (p in 0..90 step 15) {
                    delay(150)
                    // Progress runs 0, 15, 30 … 90, about 150 ms apart.
                    _uiState.value = _uiState.value.copy(progress = p)
                }
                val resp = clientApi.createRenovation(RenovationRequest(mode = s.mode))
                _uiState.value = _uiState.value.copy(
                    isSubmitting = false,
                    progress = 100,
                    taskId = resp.task_id,
                )
            } catch (e: Exception) {
                // On failure progress keeps its last value, for example 90, and taskId is
                // unchanged.
                _uiState.value = _uiState.value.copy(
                    isSubmitting = false,
                    error = e.message ?: "Не удалось создать задачу",
                )
            }
        }
    }
}
