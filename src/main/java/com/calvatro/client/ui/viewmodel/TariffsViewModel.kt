/*
 * Holds the UI state for a tariff and payment screen and turns user actions into billing calls.
 * Tariffs come from ClientApiService, or from the built-in list in getPlans when that request throws.
 * The user picks a plan, a payment method and an optional email, then createPayment asks
 * PaymentUseCase for a payment. On success it exposes the confirmation URL as paymentUrl and starts a background
 * job that polls the payment status. All results go into one immutable TariffsUiState that each
 * step replaces through copy, and the UI observes it through state.
 */
package com.calvatro.client.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PaymentMethodType
import app.billing.PaymentStatus
import app.billing.Tariff
import app.billing.TariffFeature
import app.billing.TariffLimits
import app.billing.TariffPlan
import app.network.api.ClientApiService
import com.calvatro.core.domain.PaymentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies both collaborators. Only this class writes the state; screens read it and call the
 * public methods.
 */
@HiltViewModel
class TariffsViewModel @Inject constructor(
    private val clientApi: ClientApiService,
    private val paymentUseCase: PaymentUseCase
) : ViewModel() {

    /**
     * Every update copies the current value, so fields a step does not name keep their values.
     */
    private val _state = MutableStateFlow(TariffsUiState())
    val state: StateFlow<TariffsUiState> = _state.asStateFlow()

    /**
     * Holds at most one status-polling coroutine; it is replaced on each new payment and cancelled
     * by clearPayment and onCleared.
     */
    private var pollJob: Job? = null

    /**
     * Loading starts as soon as the ViewModel is built, so the first state the screen collects may
     * already show isLoading.
     */
    init { loadTariffs() }

    /**
     * isLoading is set before launch, so the flag is visible even before the request runs.
     */
    fun loadTariffs() {
        _state.value = _state.value.copy(isLoading = true)
        viewModelScope.launch {
            // A successful response whose tariffs list is null yields an empty list, not the
            // built-in plans; only a thrown exception falls back to getPlans.
            runCatching { clientApi.getTariffs() }
                .onSuccess {
                    _state.value = _state.value.copy(
                        tariffs = it.tariffs?.map { dto -> dto.toTariff() } ?: emptyList(),
                        isLoading = false
                    )
                }
                .onFailure {
                    // If server fails, show built-in plans
                    _state.value = _state.value.copy(
                        tariffs = getPlans(),
                        isLoading = false
                    )
                }
        }
    }

    fun selectPlan(type: TariffPlan) {
        _state.value = _state.value.copy(selectedTariff = type)
    }

    fun selectPaymentMethod(method: PaymentMethodType) {
        _state.value = _state.value.copy(selectedPaymentMethod = method)
    }

    fun updateEmail(email: String) {
        _state.value = _state.value.copy(email = email)
    }

    /**
     * Returns silently when no plan is selected, leaving isCreatingPayment and error untouched.
     */
    fun createPayment() {
        val tariff = _state.value.selectedTariff ?: return
        // The previous error is cleared so a retry does not keep showing an old message.
        _state.value = _state.value.copy(isCreatingPayment = true, error = null)

        viewModelScope.launch {
            // The when has no else branch, so adding a PaymentMethodType value means adding its
            // wire name here. The method is read when the coroutine runs, not when createPayment
            // is called.
            val methodName = when (_state.value.selectedPaymentMethod) {
                PaymentMethodType.YOOKASSA_CARD -> "yookassa_card"
                PaymentMethodType.YOOKASSA_SBP -> "yookassa_sbp"
                PaymentMethodType.TELEGRAM_STARS -> "telegram_stars"
            }

            // An email of only spaces is sent as null, so the use case never gets a blank address.
            paymentUseCase.createPayment(
                tariff = tariff,
                method = methodName,
                email = _state.value.email.takeIf { it.isNotBlank() }
            ).onSuccess { resp ->
                _state.value = _state.value.copy(
                    isCreatingPayment = false,
                    paymentUrl = resp.confirmationUrl
                )
                // Start polling for payment status
                pollPaymentStatus(resp.id)
            }.onFailure { e ->
                _state.value = _state.value.copy(
                    isCreatingPayment = false,
                    error = e.message ?: "Ошибка создания платежа"
                )
            }
        }
    }

    /**
     * Only a success result updates paymentStatus. A failed check is ignored and the loop simply
     * waits for the next one.
     */
    private fun pollPaymentStatus(paymentId: String) {
        // Cancels any earlier poll so two payments never write paymentStatus at the same time.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            // 30 rounds × 3000 ms gives about 90 s. If no final status arrives by then, the job
            // ends and leaves the last status in place.
            repeat(30) { // Poll for 90 seconds (every 3s)
                delay(3000)
                paymentUseCase.getPaymentStatus(paymentId).onSuccess { status ->
                    _state.value = _state.value.copy(paymentStatus = status)
                    // SUCCEEDED and CANCELED end the whole coroutine through return@launch. Any
                    // other status keeps polling.
                    if (status == PaymentStatus.SUCCEEDED || status == PaymentStatus.CANCELED) {
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Stops the poll first so it cannot set paymentStatus again after it is reset. Tariff, method
     * and email choices are kept.
     */
    fun clearPayment() {
        pollJob?.cancel()
        _state.value = _state.value.copy(paymentUrl = null, paymentStatus = null)
    }

    /**
     * viewModelScope would cancel the job anyway; this cancel makes the cleanup explicit.
     */
    override fun onCleared() {
        super.onCleared()
        pollJob?.cancel()
    }

    companion object {
        /**
         * Fallback catalogue used only when the tariff request fails. A new list is built on every
         * call. In the AGENCY limits, the -1 values appear exactly where its feature labels show
         * ∞.
         */
        fun getPlans(): List<Tariff> = listOf(
            Tariff(
                type = TariffPlan.START,
                name = "Старт",
                priceMonthlyRub = 1490, priceMonthlyStars = 1490, priceAnnualStars = 12900,
                features = listOf(
                    TariffFeature("Видео (4/мес)", "Переработка видео в контент", included = true),
                    TariffFeature("Статьи (20/мес)", "Создание статей из ссылок", included = true),
                    TariffFeature("Flash-задачи (80/мес)", "Быстрые текстовые задачи", included = true),
                    TariffFeature("ИИ-консультант (20/день)", "Чат с экспертом по недвижимости", included = true),
                    TariffFeature("AI Ремонт", "Виртуальный стайлинг помещений", included = false),
                    TariffFeature("Продающая озвучка", "Видео с субтитрами-караоке", included = false),
                    TariffFeature("PRO-задачи", "Сложные маркетинговые задачи", included = false),
                ),
                limits = TariffLimits(videosPerMonth = 4, articlesPerMonth = 20, proTasksPerMonth = 0, flashTasksPerMonth = 80, consultantMessagesPerDay = 20)
            ),
            Tariff(
                type = TariffPlan.PRO,
                name = "PRO",
                priceMonthlyRub = 3490, priceMonthlyStars = 3490, priceAnnualStars = 29900,
                features = listOf(
                    TariffFeature("Видео (15/мес)", "Переработка видео в контент", included = true),
                    TariffFeature("Статьи (50/мес)", "Создание статей из ссылок", included = true),
                    TariffFeature("Flash-задачи (200/мес)", "Быстрые текстовые задачи", included = true),
                    TariffFeature("ИИ-консультант (50/день)", "Чат с экспертом по недвижимости", included = true),
                    TariffFeature("PRO-задачи (10/мес)", "Сложные маркетинговые задачи", included = true),
                    TariffFeature("Продающая озвучка", "Видео с субтитрами-караоке", included = true),
                    TariffFeature("AI Ремонт", "Виртуальный стайлинг помещений", included = false),
                ),
                limits = TariffLimits(videosPerMonth = 15, articlesPerMonth = 50, proTasksPerMonth = 10, flashTasksPerMonth = 200, consultantMessagesPerDay = 50)
            ),
            Tariff(
                type = TariffPlan.AGENCY,
                name = "Агентство",
                priceMonthlyRub = 7990, priceMonthlyStars = 7990, priceAnnualStars = 64900,
                features = listOf(
                    TariffFeature("Видео (∞)", "Безлимитная переработка видео", included = true),
                    TariffFeature("Статьи (∞)", "Безлимитное создание статей", included = true),
                    TariffFeature("Flash-задачи (500/мес)", "Быстрые текстовые задачи", included = true),
                    TariffFeature("ИИ-консультант (∞/день)", "Безлимитный чат с экспертом", included = true),
                    TariffFeature("PRO-задачи (30/мес)", "Сложные маркетинговые задачи", included = true),
                    TariffFeature("AI Ремонт (20/мес)", "Виртуальный стайлинг помещений", included = true),
                    TariffFeature("Продающая озвучка (∞)", "Видео с субтитрами-караоке", included = true),
                    TariffFeature("Брендирование", "Логотип, CTA, музыка в видео", included = true),
                ),
                limits = TariffLimits(videosPerMonth = -1, articlesPerMonth = -1, proTasksPerMonth = 30, flashTasksPerMonth = 500, consultantMessagesPerDay = -1)
            )
        )
    }
}
