/*
 * Loads the referral statistics from the server and lets the user copy or share the referral
 * link. The server answers a JSON object with snake_case keys, which Gson reads into a map whose
 * numbers are doubles.
 */
package com.calvatro.client.ui.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ClientApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val clientApi: ClientApiService
) : ViewModel() {

    /**
     * Screen state lives only here; each change goes through update with copy, so fields a step
     * doesn't touch keep their last values.
     */
    private val _uiState = MutableStateFlow(ReferralUiState())
    val uiState: StateFlow<ReferralUiState> = _uiState.asStateFlow()

    /**
     * Loading starts as soon as the view model is built, so the screen gets data without calling
     * load first.
     */
    init { load() }

    fun load() {
        // Both flags go up together here and are cleared together on either outcome; earlier code,
        // link and counts stay shown until a reply replaces them.
        _uiState.update { it.copy(isLoading = true, isRefreshing = true, error = null) }
        viewModelScope.launch {
            runCatching { clientApi.getReferralStats() }
                .onSuccess { stats ->
                    _uiState.update {
                        // A missing or wrongly typed key falls back to an empty string or zero,
                        // and toInt truncates, so a count of 3.0 becomes 3.
                        it.copy(
                            referralCode = stats["referral_code"] as? String ?: "",
                            referralLink = stats["referral_link"] as? String ?: "",
                            referredUsers = (stats["referred_users"] as? Number)?.toInt() ?: 0,
                            bonusMonths = (stats["bonus_months"] as? Number)?.toInt() ?: 0,
                            isLoading = false,
                            isRefreshing = false,
                        )
                    }
                }
                .onFailure { e ->
                    _uiState.update {
                        // On failure only the flags and error change, so data from an earlier
                        // successful load stays on screen.
                        it.copy(isLoading = false, isRefreshing = false, error = e.message ?: "Не удалось загрузить данные")
                    }
                }
        }
    }

    /** Clears the error once the screen has shown it. */
    fun reset() {
        _uiState.update { it.copy(error = null) }
    }

    fun copyReferralLink(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is read from state when this runs, so it holds whatever the last successful
        // load stored.
        clipboard.setPrimaryClip(ClipData.newPlainText("referral_link", _uiState.value.referralLink))
    }

    fun shareReferralLink(context: Context) {
        // The link travels as plain text in EXTRA_TEXT, read from state at call time just as for
        // copying.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, _uiState.value.referralLink)
        }
        context.startActivity(intent)
    }
}
