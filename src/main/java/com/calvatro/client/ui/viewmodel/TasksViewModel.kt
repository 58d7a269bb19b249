/*
 * Fetches tasks through the content use case and publishes them as a read-only state flow.
 * Construction starts the first load. loadTasks and refresh both request 50 tasks from offset
 * zero. They differ only in which busy flag they raise and clear, and only loadTasks clears the
 * previous error. Each success replaces the whole list and sets total to its size, so total never
 * exceeds 50. A failure keeps the previous tasks.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.Task
import com.calvatro.core.domain.ContentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TasksViewModel @Inject constructor(
    private val contentUseCase: ContentUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(TasksUiState())
    val uiStateFlow: StateFlow<TasksUiState> = _uiState.asStateFlow()

    private var loadedCount = 0

    init {
        loadTasks()
    }

    fun loadTasks() {
        // This is set before launching so the screen shows loading at once, and it drops any stale
        // error message.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            contentUseCase.getTasks(offset = 0, limit = 50)
                .onSuccess { tasks ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        tasks = tasks,
                        total = tasks.size,
                    )
                    loadedCount = tasks.size
                }
                .onFailure { ex ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = ex.message ?: "Ошибка загрузки задач",
                    )
                }
        }
    }

    fun refresh() {
        _uiState.value = _uiState.value.copy(isRefreshing = true)
        viewModelScope.launch {
            contentUseCase.getTasks(offset = 0, limit = 50)
                .onSuccess { tasks ->
                    _uiState.value = _uiState.value.copy(
                        isRefreshing = false,
                        tasks = tasks,
                        total = tasks.size,
                    )
                    loadedCount = tasks.size
                }
                .onFailure { ex ->
                    _uiState.value = _uiState.value.copy(
                        isRefreshing = false,
                        error = ex.message ?: "Ошибка загрузки задач",
                    )
                }
        }
    }

    /**
     * Searches only the list already loaded, so it returns null for ids beyond the first 50 or
     * before a load finishes.
     */
    fun findTaskById(id: Int): Task? =
        _uiState.value.tasks.firstOrNull { it.taskId == id }
}
