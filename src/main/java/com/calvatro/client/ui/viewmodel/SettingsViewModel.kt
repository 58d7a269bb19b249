/*
 * Backs the settings screen: it loads brand settings once at creation, lets the user edit fields
 * in state, and saves them through the use case. Both use case calls return a Result, handled with
 * onSuccess and onFailure. The isSaving flag blocks overlapping saves, and isSaved stays true
 * after a success until clearSavedFlag resets it.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvatro.core.domain.BrandSettings
import com.calvatro.core.domain.BrandSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** ViewModel экрана настроек. Загрузка и сохранение идут асинхронно. */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val brandSettingsUseCase: BrandSettingsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    init {
        loadSettings()
    }

    private fun loadSettings() {
        viewModelScope.launch {
            // On failure the defaults remain and the error says they were not loaded.
            brandSettingsUseCase.load().onSuccess { s ->
                _uiState.value = _uiState.value.copy(
                    toneOfVoice = s.toneOfVoice,
                    defaultGeo = s.defaultGeo,
                    ctaUrl = s.ctaUrl,
                    videoEffectsEnabled = s.videoEffectsEnabled,
                )
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(error = e.message ?: "Не удалось загрузить настройки")
            }
        }
    }

    fun setToneOfVoice(value: String) {
        _uiState.value = _uiState.value.copy(toneOfVoice = value)
    }

    fun setDefaultGeo(value: String) {
        _uiState.value = _uiState.value.copy(defaultGeo = value)
    }

    fun setCtaUrl(value: String) {
        _uiState.value = _uiState.value.copy(ctaUrl = value)
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun clearSavedFlag() {
        _uiState.value = _uiState.value.copy(isSaved = false)
    }

    fun save() {
        val s = _uiState.value
        if (s.isSaving) return
        // isSaved is cleared so an earlier success is not shown during this attempt.
        _uiState.value = _uiState.value.copy(isSaving = true, isSaved = false, error = null)
        viewModelScope.launch {
            // State is read again inside the coroutine and mapped into the domain model;
            // videoEffectsEnabled has no setter here, so it carries the loaded value.
            val state = _uiState.value
            val settings = BrandSettings(
                toneOfVoice = state.toneOfVoice,
                defaultGeo = state.defaultGeo,
                ctaUrl = state.ctaUrl,
                videoEffectsEnabled = state.videoEffectsEnabled,
            )
            // On success the state takes the values returned by save, not the ones typed, so
            // whatever the use case returns becomes what the screen shows; on failure the edited
            // fields stay as typed.
            brandSettingsUseCase.save(settings)
                .onSuccess { saved ->
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        isSaved = true,
                        error = null,
                        toneOfVoice = saved.toneOfVoice,
                        defaultGeo = saved.defaultGeo,
                        ctaUrl = saved.ctaUrl,
                        videoEffectsEnabled = saved.videoEffectsEnabled,
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        isSaved = false,
                        error = e.message ?: "Не удалось сохранить настройки",
                    )
                }
        }
    }
}
