/*
 * Loads the user profile when created, showing a cached copy first and then replacing it with a
 * fresh one from ProfileUseCase. loadProfile drives isLoading and refresh drives isRefreshing, so
 * the screen can tell a first load from a pull to refresh, and both write into the same state
 * flow.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvatro.core.domain.ProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    init { loadProfile() }

    fun loadProfile() {
        // Clears the previous error but keeps user, so an earlier profile stays visible while
        // loading.
        _state.value = _state.value.copy(isLoading = true, error = null)

        viewModelScope.launch {
            // Загрузить закэшированные данные
            val cached = profileUseCase.getCachedProfile()
            // The cached profile appears before the network call. It also decides the failure
            // case: with a cached user, the error stays null.
            cached?.let {
                _state.value = _state.value.copy(user = it)
            }

            // Обновить профиль
            profileUseCase.getProfile().fold(
                onSuccess = { user ->
                    _state.value = _state.value.copy(isLoading = false, user = user)
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(
                        isLoading = false,
                        error = if (cached == null) error.message else null
                    )
                }
            )
        }
    }

    fun refresh() {
        _state.value = _state.value.copy(isRefreshing = true)

        viewModelScope.launch {
            // refresh skips the cache, reports any failure message, and keeps the current user in
            // place.
            profileUseCase.getProfile().fold(
                onSuccess = { user ->
                    _state.value = _state.value.copy(isRefreshing = false, user = user)
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(isRefreshing = false, error = error.message)
                }
            )
        }
    }
}
