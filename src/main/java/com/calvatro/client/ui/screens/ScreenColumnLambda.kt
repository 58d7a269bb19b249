/*
 * Builds the body of the tariffs screen from padding supplied by its host. A centred spinner shows
 * only while the state is loading and no tariffs have arrived. Otherwise a padded lazy column is
 * filled in a fixed order: a shared header, one row per tariff drawn by ScreenItemLambda, then
 * payment form, summary and error items. Each of those last three appears only when its field in
 * the state is non-null. State is read through tariffsUiState at each step, so every item reflects
 * the value seen while the list is built.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvatro.client.ui.viewmodel.TariffsUiState
import com.calvatro.client.ui.viewmodel.TariffsViewModel
import app.theme.colors.DarkColors

internal class ScreenColumnLambda(private val state: State<TariffsUiState>,
                                  private val viewModel: TariffsViewModel)
    : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        var dirty = changed
        // Padding adds 4 (changed) or 2 (unchanged) when the caller leaves it unknown; skipping
        // needs the masked flags to equal 18, so changed = 0 with unchanged padding (dirty 2)
        // still composes.
        if ((dirty and 6) == 0)
            dirty = dirty or if (composer!!.changed(padding)) 4 else 2
        if ((dirty and 19) != 18 || !composer!!.skipping) {
            // Both conditions are needed: reloading while tariffs are already listed keeps the
            // list on screen instead of swapping to the spinner.
            if (tariffsUiState(state).isLoading && tariffsUiState(state).tariffs.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = DarkColors.surfaceVariant)
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    populateLazyColumn(state, viewModel, this)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        fun populateLazyColumn(
            state: State<TariffsUiState>,
            viewModel: TariffsViewModel,
            lazyListScope: LazyListScope
        ) {
            lazyListScope.item(content = TariffsScreenComposables.listHeader)

            // The list is read once and handed to ScreenItemLambda, so the item count and the
            // index lookups come from the same list.
            val tariffs = tariffsUiState(state).tariffs

            lazyListScope.items(
                count = tariffs.size,
                contentType = { null },
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    ScreenItemLambda(tariffs, viewModel, state)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            // These items follow the tariff rows in this order, so with several fields set the
            // form comes first, then summary, then error.
            if (tariffsUiState(state).selectedTariff != null) {
                lazyListScope.item {
                    drawPaymentFormItem(viewModel, state)
                }
            }

            if (tariffsUiState(state).paymentStatusValue != null) {
                lazyListScope.item {
                    drawSummaryItem(state)
                }
            }
            if (tariffsUiState(state).error != null) {
                lazyListScope.item {
                    drawErrorItem(state)
                }
            }
        }

    }

}
