/*
 * Job 9 from MainActivity: the tariffs screen from Profile, choosing a plan and a method, paying
 * through the stand-in's confirmation URL, landing on Profile once the payment is paid (set by this
 * test, the stand-in never pays), and the stand-in down; plus the status and plan mapping rules.
 */
package com.calvatro.client

import android.content.Intent
import app.billing.PaymentStatus
import app.billing.TariffPlan
import com.calvatro.core.domain.PaymentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.ScreenDriver

@RunWith(RobolectricTestRunner::class)
class TariffsTest : SignedInTest() {

    /**
     * Waits for the heading before returning, so the plan list is shown before a plan is tapped.
     */
    private fun openTariffs(screen: ScreenDriver) {
        screen.click("Профиль")
        screen.click("Тарифы и оплата")
        screen.waitForText("Выберите тарифный план")
    }

    @Test
    fun payForPlanAndLandOnProfileOncePaid() {
        val screen = start()
        openTariffs(screen)
        screen.click("PRO")
        // Choosing PRO must show its 3490 monthly price before a payment method is picked.
        screen.waitForText("3490₽/мес")
        screen.click("СБП")
        screen.type("Email для чека", "buyer@example.com")
        screen.click("Оплатить")
        var opened: Intent? = null
        // nextStartedActivity is polled until the app opens the payment's confirmation URL with a
        // view intent.
        screen.waitFor { opened = shadowOf(TestBackend.app).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The payment id is the URL's last path segment. The URL must also carry the chosen method
        // as a query parameter.
        val payment = TestBackend.server.payments[opened!!.data!!.lastPathSegment]!!
        assertEquals("${TestBackend.server.url}pay/${payment.id}?method=yookassa_sbp", opened!!.dataString)
        assertEquals("pro", payment.tariff)
        screen.waitForText("Ожидает оплаты")

        // The server never marks a payment paid by itself. Setting succeeded lets the app's status
        // check move to Profile, which must show the PRO plan and no plan picker.
        payment.status = "succeeded"
        screen.waitForText("Тарифы и оплата")
        screen.waitForText("PRO")
        assertTrue(screen.texts().none { "Выберите тарифный план" in it })
    }

    @Test
    fun payWithServerDownShowsError() {
        // The cached profile lets Profile and Tariffs open while the server is unreachable. Paying
        // for Agency must then show the connection error.
        TestBackend.cacheProfile()
        TestBackend.app.apiFactory.setBaseUrl("http://127.0.0.1:1/")
        val screen = start()
        openTariffs(screen)
        screen.click("Агентство")
        screen.click("Оплатить")
        screen.waitForText("Нет соединения с сервером")
    }

    @Test
    fun statusAndPlanMapping() = runBlocking {
        val payments = PaymentUseCase(TestBackend.app.apiFactory.getSecondaryService())
        // Only the plan is passed here, so createPayment runs with its default method and email.
        val id = payments.createPayment(TariffPlan.AGENCY).getOrThrow().id
        TestBackend.server.payments[id]!!.status = "canceled"
        assertEquals(PaymentStatus.CANCELED, payments.getPaymentStatus(id).getOrThrow())
        TestBackend.server.payments[id]!!.status = "refunded"
        // Refunded has no status of its own and maps to PENDING.
        assertEquals(PaymentStatus.PENDING, payments.getPaymentStatus(id).getOrThrow())
        assertEquals(TariffPlan.PRO, TariffPlan.fromValue("pro"))
        // An unknown plan value falls back to START.
        assertEquals(TariffPlan.START, TariffPlan.fromValue("gold"))
    }
}
