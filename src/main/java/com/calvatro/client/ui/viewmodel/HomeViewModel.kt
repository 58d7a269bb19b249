/*
 * Keeps the home screen's input in one StateFlow and sends the selected task type, text and URL to
 * ContentUseCase to create a task. Connectivity updates are collected from init for the whole life
 * of the view model and change only isOnline. createTask needs a type chosen with selectType
 * first. It sets isCreating, then either stores the returned task id and clears both inputs, or
 * stores an error message.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.TaskType
import com.calvatro.core.domain.ContentUseCase
import com.calvatro.core.util.ConnectivityObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val contentUseCase: ContentUseCase,
    private val connectivityObserver: ConnectivityObserver
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            connectivityObserver.observeConnectivity().collect { online ->
                _uiState.value = _uiState.value.copy(isOnline = online)
            }
        }
    }

    fun setText(text: String) {
        _uiState.value = _uiState.value.copy(textInput = text)
    }

    fun setUrl(url: String) {
        _uiState.value = _uiState.value.copy(urlInput = url)
    }

    fun selectType(type: TaskType) {
        // Choosing a new type drops the previous task id and error, so a result from an earlier
        // type is not shown again.
        _uiState.value = _uiState.value.copy(selectedType = type, createdTaskId = null, error = null)
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null, createdTaskId = null)
    }

    fun createTask() {
        // With no type selected the call returns at once and leaves isCreating unchanged.
        val type = _uiState.value.selectedType ?: return
        _uiState.value = _uiState.value.copy(isCreating = true, error = null)

        viewModelScope.launch {
            // The inputs are read inside the coroutine, and blank strings such as "  " reach the
            // use case as null.
            val text = _uiState.value.textInput.ifBlank { null }
            val url = _uiState.value.urlInput.ifBlank { null }
            val result = contentUseCase.createTask(type, text, url)
            // If the failure has no message, a fixed fallback text is stored as the error.
            result.fold(
                onSuccess = { taskId ->
                    _uiState.value = _uiState.value.copy(
                        isCreating = false,
                        createdTaskId = taskId,
                        textInput = "",
                        urlInput = ""
                    )
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isCreating = false,
                        error = error.message ?: "Ошибка при создании задачи"
                    )
                }
            )
        }
    }
}
