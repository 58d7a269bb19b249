/*
 * The tariffs list's items that the compiled screen calls by name: the payment form (method cards,
 * receipt email and the pay button, drawn through TariffsContentBody and PaymentMethodSectionBody),
 * the payment status, the error line, and the plan selection action.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.PaymentMethodType
import app.billing.Tariff
import app.theme.colors.DarkColors
import com.calvatro.client.ui.viewmodel.TariffsUiState
import com.calvatro.client.ui.viewmodel.TariffsViewModel

@Composable
internal fun drawPaymentFormItem(viewModel: TariffsViewModel, state: State<TariffsUiState>) {
    // The state is read once, so the form body and the in-progress flag passed beside it both come
    // from the same snapshot.
    val uiState = readTariffsState(state)
    // Bound view model references are passed, so method taps, email edits and the pay tap go
    // straight to selectPaymentMethod, updateEmail and createPayment. isCreatingPayment becomes
    // the form's inProgress flag, and 0 is given as the change flags.
    TariffsContentBody(
        uiState, viewModel::selectPaymentMethod, viewModel::updateEmail, viewModel::createPayment,
        uiState.isCreatingPayment, currentComposer, 0,
    )
}

@Composable
internal fun drawSummaryItem(state: State<TariffsUiState>) {
    // Nothing is drawn while paymentStatus is null. Otherwise the status is handed to
    // PaymentStatusIndicatorBody.
    readTariffsState(state).paymentStatus?.let { PaymentStatusIndicatorBody(it, currentComposer, 0) }
}

@Composable
internal fun drawErrorItem(state: State<TariffsUiState>) {
    // A null error still draws this Text, with no characters in it, so the item keeps its place in
    // the list.
    Text(readTariffsState(state).error.orEmpty(), color = DarkColors.error, fontSize = 14.sp)
}

/**
 * This is a plain () -> Unit, so it can stand wherever a click handler is expected. It holds the
 * whole tariff but sends only its type to selectPlan, and only when invoked.
 */
internal class ApplySelectionAction(private val viewModel: TariffsViewModel, private val tariff: Tariff) : () -> Unit {
    override fun invoke() = viewModel.selectPlan(tariff.type)
}

/** The payment form's content, handed to the surface that TariffsContentBody draws. */
internal class PaymentMethodsContent(
    private val state: TariffsUiState,
    private val onMethodSelected: (PaymentMethodType) -> Unit,
    private val onTextChanged: (String) -> Unit,
    private val onPay: () -> Unit,
    private val inProgress: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * The surface calls this with its own composer. Content is wrapped in a composable lambda,
     * cast to its (Composer, Int) form and run with that composer, so it composes inside the
     * caller. The incoming changed value is not forwarded; 0 is passed instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * This draws one method card. It counts as selected only when the state's
     * selectedPaymentMethod equals this card's method. The click lambda captures method, so each
     * card reports its own type. For example, with YOOKASSA_SBP selected, only the SBP card is
     * drawn as selected.
     */
    @Composable
    private fun Method(icon: (Composer, Int) -> Unit, title: String, subtitle: String, method: PaymentMethodType) {
        PaymentMethodSectionBody(
            icon, title, subtitle, state.selectedPaymentMethod == method, { onMethodSelected(method) }, currentComposer, 0,
        )
    }

    @Composable
    private fun Content() {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Способ оплаты", color = DarkColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // The three cards are fixed and drawn in this order: card, SBP, Telegram Stars. Each
            // one maps its title to one PaymentMethodType.
            Method(PlanScreenComposables.creditCardIcon, "Банковская карта", "Visa, Mastercard, МИР", PaymentMethodType.YOOKASSA_CARD)
            Method(PlanScreenComposables.paymentCardsLogo, "СБП", "Система быстрых платежей", PaymentMethodType.YOOKASSA_SBP)
            Method(PlanScreenComposables.paymentIcon, "Telegram Stars", "Оплата звёздами в Telegram", PaymentMethodType.TELEGRAM_STARS)
            // The field shows state.email rather than local text. Each keystroke must therefore
            // pass through onTextChanged and come back in a new state before it appears.
            OutlinedTextField(
                value = state.email,
                onValueChange = onTextChanged,
                modifier = Modifier.fillMaxWidth(),
                label = slot(PlanScreenComposables.receiptEmailLabel),
                placeholder = slot(PlanScreenComposables.emailExample),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = textFieldColors(),
            )
            // The button is disabled while inProgress is true, so taps cannot call onPay again
            // while a payment is being created.
            Button(
                onClick = onPay,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !inProgress,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = DarkColors.primary),
            ) {
                // While in progress, a 20dp spinner replaces the label inside the 50dp-high
                // button.
                if (inProgress) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = DarkColors.surface, strokeWidth = 2.dp)
                } else {
                    Text("Оплатить", fontSize = 16.sp)
                }
            }
        }
    }
}
