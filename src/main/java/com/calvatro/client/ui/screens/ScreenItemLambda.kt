/*
 * Renders one tariff row inside the lazy list. It takes the tariff at the given index and checks
 * it against the selected plan in the shared UI state. The row is marked popular by position, and
 * drawTariffItem gets a click callback that the composer keeps across recompositions.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.billing.Tariff
import com.calvatro.client.ui.viewmodel.TariffsUiState
import com.calvatro.client.ui.viewmodel.TariffsViewModel

internal class ScreenItemLambda(
    private val tariffs: List<Tariff>,
    private val viewModel: TariffsViewModel,
    private val state: State<TariffsUiState>
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        var dirty = changed
        // When the caller's flags leave scope unknown, the composer is asked and 4 (changed) or 2
        // (unchanged) is folded in; index gets 32 or 16 the same way.
        if ((changed and 6) == 0)
            dirty = dirty or if (composer!!.changed(scope)) 4 else 2
        if ((changed and 0x30) == 0)
            dirty = dirty or if (composer!!.changed(index)) 32 else 16
        // Skipping needs the masked flags to equal 0x92; for example changed = 0 with both inputs
        // unchanged gives 0x12, so the row is drawn.
        if ((dirty and 0x93) != 0x92 || !composer!!.skipping) {
            val tariff = tariffs[index]
            composer!!.startReplaceGroup(74829642)
            // Selection is matched by plan value, not by tariff instance.
            val isSelected = readTariffsState(state).selectedTariff == tariff.type
            // The second row is always the popular one, whatever the list holds.
            val isPopular = index == 1
            // The selection callback is remembered per view model and tariff
            composer.startReplaceGroup(1803536377)
            val invalid = composer.changedInstance(viewModel) or composer.changedInstance(tariff)
            var onSelect = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on the first composition.
            if (invalid || onSelect === Composer.Empty) {
                onSelect = ApplySelectionAction(viewModel, tariff)
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            TariffCardBody(tariff, isSelected, isPopular, onSelect as () -> Unit, composer, 0)
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }

}
