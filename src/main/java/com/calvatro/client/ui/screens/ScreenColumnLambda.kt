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
import androidx.compose.runtime.currentComposer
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
            // The body is composable; from this explicit-composer function it runs through a
            // composable lambda invoked with the composer.
            val body: @Composable () -> Unit = {
            if (readTariffsState(state).isLoading && readTariffsState(state).tariffs.isEmpty()) {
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
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer!!, 0)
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
            lazyListScope.item(content = PlanScreenComposables.planItem as @Composable LazyItemScope.() -> Unit)

            // The list is read once and handed to ScreenItemLambda, so the item count and the
            // index lookups come from the same list.
            val tariffs = readTariffsState(state).tariffs

            lazyListScope.items(
                count = tariffs.size,
                contentType = { null },
                // A ComposableLambda is no Function4 at run time, so its four-argument invoke is
                // called from the item content.
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    ScreenItemLambda(tariffs, viewModel, state)
                ).let { lambda -> { index: Int -> lambda(this, index, currentComposer, 0) } }
            )

            // These items follow the tariff rows in this order, so with several fields set the
            // form comes first, then summary, then error.
            if (readTariffsState(state).selectedTariff != null) {
                lazyListScope.item {
                    drawPaymentFormItem(viewModel, state)
                }
            }

            if (readTariffsState(state).paymentStatus != null) {
                lazyListScope.item {
                    drawSummaryItem(state)
                }
            }
            if (readTariffsState(state).error != null) {
                lazyListScope.item {
                    drawErrorItem(state)
                }
            }
        }

    }

}
