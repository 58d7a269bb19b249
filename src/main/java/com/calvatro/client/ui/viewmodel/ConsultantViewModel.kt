/*
 * Drives the AI consultant chat: loads the stored history at start, sends a question through
 * ConsultantUseCase and appends the reply, plays a message read aloud, and clears the stored
 * history on request.
 */
package com.calvatro.client.ui.viewmodel

import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.ChatMessage
import app.billing.ChatRole
import com.calvatro.core.domain.ConsultantUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultantViewModel @Inject constructor(
    private val consultantUseCase: ConsultantUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ConsultantUiState())
    val state: StateFlow<ConsultantUiState> = _state.asStateFlow()

    private var player: MediaPlayer? = null

    init {
        viewModelScope.launch {
            // The use case returns the newest messages first; the chat shows them oldest first.
            val history = runCatching { consultantUseCase.loadHistory() }.getOrDefault(emptyList())
            _state.update { it.copy(messages = history.reversed() + it.messages) }
        }
    }

    fun sendMessage(text: String) {
        if (text.isBlank() || _state.value.isSending) return
        // The question stays in the list even when sending fails.
        _state.update {
            it.copy(messages = it.messages + ChatMessage(ChatRole.USER, text), isSending = true, error = null)
        }
        viewModelScope.launch {
            consultantUseCase.sendMessage(text).fold(
                onSuccess = { reply ->
                    _state.update {
                        it.copy(messages = it.messages + ChatMessage(ChatRole.ASSISTANT, reply), isSending = false)
                    }
                },
                onFailure = { e ->
                    _state.update { it.copy(isSending = false, error = e.message ?: "Не удалось получить ответ") }
                }
            )
        }
    }

    fun clearError() {
        _state.update { it.copy(error = null) }
    }

    /** Fetches [text] read aloud and plays it; the audio goes through a file in [cacheDir]. */
    fun speak(text: String, cacheDir: File) {
        viewModelScope.launch {
            consultantUseCase.synthesizeSpeech(text).fold(
                onSuccess = { audio ->
                    val file = File(cacheDir, "consultant_speech.wav").apply { writeBytes(audio) }
                    player?.release()
                    player = MediaPlayer().apply { setDataSource(file.path); prepare(); start() }
                },
                onFailure = { e -> _state.update { it.copy(error = e.message ?: "Не удалось озвучить сообщение") } }
            )
        }
    }

    override fun onCleared() {
        player?.release()
    }

    fun clearHistory() {
        viewModelScope.launch {
            consultantUseCase.clearHistory()
            _state.update { it.copy(messages = emptyList()) }
        }
    }
}
