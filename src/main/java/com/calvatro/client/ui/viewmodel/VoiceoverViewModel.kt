/*
 * Keeps the voiceover form in one StateFlow and turns a submit into a server task. The setters
 * copy the current state. submit ignores blank text and repeated taps, steps the progress up to
 * 90, then calls createVoiceover with the text, mode and voice captured when it was called. It
 * ends at 100 with the task id, or records the exception message. reset and clearError only clear
 * result fields, so the form inputs survive.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ClientApiService
import com.calvatro.core.network.dto.VoiceoverRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Manages the voiceover creation form.
 *
 * On submit it first animates progress locally, then sends the request and
 * stores the returned task id.
 */
@HiltViewModel
class VoiceoverViewModel @Inject constructor(
    private val clientApi: ClientApiService
) : ViewModel() {

    private val _state = MutableStateFlow(VoiceoverUiState())
    val state: StateFlow<VoiceoverUiState> = _state.asStateFlow()

    fun setText(text: String) {
        // Editing the text drops any stale error from a previous attempt.
        _state.value = _state.value.copy(text = text, error = null)
    }

    fun setMode(mode: String) {
        _state.value = _state.value.copy(mode = mode)
    }

    fun setVoice(voice: String) {
        _state.value = _state.value.copy(voice = voice)
    }

    fun submit() {
        val current = _state.value
        // isSubmitting stays true until the coroutine finishes, so taps during a running request
        // are ignored.
        if (current.text.isBlank() || current.isSubmitting) return
        _state.value = current.copy(isSubmitting = true, progress = 0, error = null)
        viewModelScope.launch {
            try {
                // UI progress animation
                val target = (0..90 step 10).last
                var p = 0
                if (target >= 0) {
                    delay(120)
                    // Emits 0, 10, …, 90 with 120 ms between steps, so the request starts after
                    // about 1.2 s. The break compares with ==, so p must land exactly on target.
                    while (true) {
                        _state.value = _state.value.copy(progress = p)
                        if (p == target) break
                        p += 10
                        delay(120)
                    }
                }
                // Real call to server
                val res = clientApi.createVoiceover(
                    VoiceoverRequest(text = current.text, mode = current.mode, voice = current.voice)
                )
                // Progress jumps from 90 to 100 only once the server has answered.
                _state.value = _state.value.copy(
                    isSubmitting = false,
                    progress = 100,
                    taskId = res.task_id
                )
            } catch (e: Exception) {
                // On failure progress keeps its last animated value. The fixed text is used only
                // when the exception has no message.
                _state.value = _state.value.copy(
                    isSubmitting = false,
                    error = e.message ?: "Не удалось создать задачу"
                )
            }
        }
    }

    /**
     * Text, mode and voice are kept, so the same form can be submitted again.
     */
    fun reset() {
        _state.value = _state.value.copy(taskId = null, progress = 0)
    }

    fun clearError() {
        _state.value = _state.value.copy(error = null)
    }
}
