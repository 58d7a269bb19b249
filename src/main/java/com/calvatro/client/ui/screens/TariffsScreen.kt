/*
 * Builds the tariffs screen with Jetpack Compose and reacts to the payment flow held in a
 * TariffsViewModel's state. TariffsScreen finds its view model, either the one passed in or one
 * obtained from the current store owner. It reads the state holder through readTariffsState and
 * registers two cached effect lambdas: one opens paymentUrl with an ACTION_VIEW intent, the other
 * calls clearPayment and navigates to "profile" once the status is SUCCEEDED, using popUpToTariffs
 * and setInclusive for the back stack. The private bodies draw the pieces: the payment-method
 * container, one selectable method card, the status badge, and a tariff card with its feature
 * list. Each body folds `changed` into a `dirty` mask with two bits per parameter, and registers a
 * restart lambda that calls the same function again with bit 0 of `changed` set.
 */
@file:OptIn(InternalComposeApi::class)

package com.calvatro.client.ui.screens

import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import J1.i0_2

import Y.S1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.material3.X1_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.h1_2
import androidx.compose.material3.n1_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.unit.sp
import androidx.work.impl.F_2


import r0.u_2

import app.theme.colors.DarkColors
import app.billing.PaymentStatus
import app.billing.Tariff
import app.billing.PaymentMethodType
import com.calvatro.client.ui.viewmodel.TariffsUiState
import com.calvatro.client.ui.viewmodel.TariffsViewModel

/** Maps a tinted status background back to the full color it was derived from. */
private fun statusColorOf(background: Long): Long {
    // Each branch compares against the value u_2.b gives for 0.12f and one palette color, which is
    // the same call and factor PaymentStatusIndicatorBody uses to build its backgrounds. If either
    // 0.12f is changed on its own, no branch matches and every status icon falls through to
    // DarkColors.secondary. Branches are tried in order, so if two palette colors were equal, the
    // earlier branch would win.
    return when {
        // PENDING and WAITING_FOR_CAPTURE both build their background from DarkColors.error, so
        // both land here and share the error tint.
        background == u_2.b(0.12f, DarkColors.error) -> DarkColors.error.value.toLong()
        // Only SUCCEEDED builds its background from DarkColors.primary.
        background == u_2.b(0.12f, DarkColors.primary) -> DarkColors.primary.value.toLong()
        // Only CANCELED builds its background from DarkColors.onError.
        background == u_2.b(0.12f, DarkColors.onError) -> DarkColors.onError.value.toLong()
        else -> DarkColors.secondary.value.toLong()
    }
}

/**
 * Tariffs screen. Opens the payment URL once it appears in the state and, when the payment
 * succeeds, clears it and navigates to "profile", popping "tariffs" off the back stack.
 */
@Y.i_2
@Y.n_2
fun TariffsScreen(navController: NavController, viewModel: TariffsViewModel?, composer: Composer?, changed: Int, defaults: Int) {
    // composer must be non-null: the !! throws NullPointerException otherwise. All later calls go
    // through composerImpl, not composer.
    val composerImpl = composer!!.startRestartGroup(1472154151)
    // Bits 1–2 (mask 6) of dirty belong to navController and bits 4–5 (mask 0x30) to viewModel.
    // Bit 0 of defaults forces navController's pair to 6. If the caller left that pair at 0, it
    // becomes 4 or 2 depending on composerImpl.changedInstance(navController). Otherwise the
    // caller's bits are kept unchanged.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composerImpl.changedInstance(navController)) 4 else 2)
    } else {
        changed
    }
    // effectiveViewModel starts as the argument and is replaced only in the default branch below.
    // The state read, both effects, the content lambda and the restart lambda all use this
    // variable, never the raw parameter.
    var effectiveViewModel = viewModel
    // The test reads `changed`, not dirty. When bit 1 of defaults (value 2) is set, the pair is
    // forced to 16 whatever the argument is, because the argument is replaced by a fetched view
    // model anyway.
    if ((changed and 0x30) == 0) {
        val viewModelBits = if ((defaults and 2) == 0) {
            if (composerImpl.changedInstance(viewModel)) 32 else 16
        } else {
            16
        }
        dirty = dirty or viewModelBits
    }
    // The mask 0x13 keeps only bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear.
    // Example: changed = 0, defaults = 2 and changedInstance(navController) false give dirty =
    // 2 | 16 = 18, which passes, so skipping then decides between skipToGroupEnd() and the full
    // body. A result of 4 from changedInstance(navController) gives dirty = 20, whose bits 0, 1 and
    // 4 are 16 rather than 18, so the full body always runs.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // Within this function, bit 0 of `changed` is set only by the restart lambda at the end.
        // On such a call, when defaultsInvalid is false, the default lookup is skipped and the view
        // model the restart lambda handed back is used as-is.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        } else if ((defaults and 2) != 0) {
            // Default argument: obtain the view model from the current ViewModelStoreOwner
            composerImpl.startReplaceableGroup(1890788296)
            // A null owner throws IllegalStateException, so with the default view model this
            // screen cannot compose unless an owner is available from composerImpl.
            val storeOwner = F1.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = F_2.d(storeOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // The extras depend on a type check: owners of type HasDefaultViewModelProviderFactory
            // supply their own, and all others get CreationExtras.Empty.
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val created = a.a_2.v(TariffsViewModel::class.java, storeOwner, factory, extras, composerImpl)
            // These two endReplaceGroup() calls match the startReplaceableGroup(1729797275) and
            // startReplaceableGroup(1890788296) calls above, innermost first. Add or remove them in
            // pairs with those calls.
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            effectiveViewModel = created
        }
        composerImpl.endDefaults()
        // effectiveViewModel!! throws NullPointerException when viewModel is null and bit 1 of
        // defaults is clear, or on a restart call where defaultsInvalid is false and no view model was
        // resolved before. uiState is a holder rather than a snapshot, and every later read goes
        // through readTariffsState.
        val uiState: State<TariffsUiState> = Y.d_2.q(effectiveViewModel!!.state, composerImpl)
        // The Context comes from LocalContext and is captured only by the open-URL lambda.
        val context = composerImpl.consume(LocalContext)
        val paymentUrl = readTariffsState(uiState).paymentUrl
        // The startReplaceGroup(266300860) here is matched by endReplaceGroup() after the cache
        // check, so the lambda cache sits inside its own bracket.
        composerImpl.startReplaceGroup(266300860)
        // Kotlin's `or` on Booleans evaluates both sides, so composerImpl.changed(uiState) and
        // composerImpl.changedInstance(context) both run on every composition, even when the first
        // already returned true.
        val urlEffectChanged = composerImpl.changed(uiState) or composerImpl.changedInstance(context)
        // The lambda stored earlier is reused unless an input changed or the slot holds Y.s_2.a.
        // In either of those cases a fresh lambda is built and handed to y.
        var openUrlEffect: Any? = composerImpl.rememberedValue()
        val empty = Y.s_2.a
        if (urlEffectChanged || openUrlEffect == empty) {
            // The lambda reads the state when it runs, not when it is built, so it acts on the URL
            // current at that moment. A null URL does nothing.
            val openUrl: suspend CoroutineScope.() -> Unit = {
                val url = readTariffsState(uiState).paymentUrl
                if (url != null) {
                    // The intent action string is the standard Intent.ACTION_VIEW value, so the
                    // system picks which installed app opens the parsed URL.
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                }
            }
            openUrlEffect = openUrl
            composerImpl.updateRememberedValue(openUrlEffect)
        }
        composerImpl.endReplaceGroup()
        // paymentUrl is passed as the key together with the cached lambda. For example, a URL that
        // changes from null to a link produces a new key, while repeated compositions with the
        // same link pass the same key.
        Y.d0_2.c(composerImpl, paymentUrl, openUrlEffect as suspend CoroutineScope.() -> Unit)
        val paymentStatus = readTariffsState(uiState).paymentStatus
        composerImpl.startReplaceGroup(266308004)
        // The view model and navController are part of the check, so a new controller or view
        // model rebuilds the lambda instead of leaving the old ones captured.
        val statusEffectChanged = composerImpl.changed(uiState) or composerImpl.changedInstance(effectiveViewModel) or composerImpl.changedInstance(navController)
        var statusEffect: Any? = composerImpl.rememberedValue()
        if (statusEffectChanged || statusEffect == empty) {
            // A non-null val is copied so the lambda holds a fixed TariffsViewModel rather than
            // the var effectiveViewModel.
            val capturedViewModel: TariffsViewModel = effectiveViewModel
            // Only SUCCEEDED triggers work. PENDING, WAITING_FOR_CAPTURE and CANCELED leave the
            // lambda as a no-op.
            val onStatusChange: suspend CoroutineScope.() -> Unit = {
                if (readTariffsState(uiState).paymentStatus == PaymentStatus.SUCCEEDED) {
                    // clearPayment is called before navigation, so the payment is cleared even
                    // though the screen is about to leave the back stack.
                    capturedViewModel.clearPayment()
                    // popUpToTariffs fills optionsBuilder first. Its fields are then copied one by
                    // one into the builder held in optionsBuilder.a, which produces the options
                    // passed to navigation.
                    val optionsBuilder = J1.X_2()
                    popUpToTariffs(optionsBuilder)
                    val navOptionsBuilder = optionsBuilder.a
                    navOptionsBuilder.a = optionsBuilder.b
                    navOptionsBuilder.b = optionsBuilder.c
                    // popUpToTariffs always sets e to "tariffs", so with these options the route
                    // branch is taken. There d receives the route, c is set to -1, and inclusive
                    // (true after setInclusive) goes into e.
                    val popUpRoute = optionsBuilder.e
                    if (popUpRoute != null) {
                        val inclusive = optionsBuilder.f
                        val saveState = optionsBuilder.g
                        navOptionsBuilder.d = popUpRoute
                        navOptionsBuilder.c = -1
                        navOptionsBuilder.e = inclusive
                        navOptionsBuilder.f = saveState
                    } else {
                        // This branch copies the numeric target from d and clears the route in d.
                        // It is the alternative taken when optionsBuilder.e is null.
                        val popUpId = optionsBuilder.d
                        val inclusive = optionsBuilder.f
                        val saveState = optionsBuilder.g
                        navOptionsBuilder.c = popUpId
                        navOptionsBuilder.d = null
                        navOptionsBuilder.e = inclusive
                        navOptionsBuilder.f = saveState
                    }
                    navController.navigate("profile", navOptionsBuilder.a())
                }
            }
            statusEffect = onStatusChange
            // updateRememberedValue stores the new lambda so later compositions can reuse it
            // through rememberedValue() until an input changes.
            composerImpl.updateRememberedValue(statusEffect)
        }
        composerImpl.endReplaceGroup()
        // The key is paymentStatus. For example, a status change from PENDING to SUCCEEDED
        // produces a new key, and the lambda then reads SUCCEEDED and navigates.
        Y.d0_2.c(composerImpl, paymentStatus, statusEffect as suspend CoroutineScope.() -> Unit)
        // The content lambda receives the uiState holder and the resolved view model, not a
        // snapshot, so the column below always reads the current state. The screen background is
        // DarkColors.background.
        n1_2.a(null, PlanScreenComposables.selectPlanButton, null, null, null, 0, DarkColors.background, 0L, null,
            g0.p_2.b(-1420780746, ScreenColumnLambda(uiState, effectiveViewModel), composerImpl), composerImpl,
            805306416, 445)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the view model already resolved, so a restarted call does
        // not need the default lookup unless defaultsInvalid is true.
        val finalViewModel = effectiveViewModel
        scope.updateScope { scopeComposer: Composer, _: Int ->
            TariffsScreen(navController, finalViewModel, scopeComposer, Y.d_2.N(changed or 1), defaults)
        }
    }
}

/**
 * TariffsContentBody puts the payment-method content in a container with the surfaceVariant color.
 * All five parameters are forwarded unchanged to PaymentMethodsContent.
 */
@Y.i_2
@Y.n_2
internal fun TariffsContentBody(
    state: TariffsUiState,
    onMethodSelected: (PaymentMethodType) -> Unit,
    onTextChanged: (String) -> Unit,
    onPay: () -> Unit,
    inProgress: Boolean,
    composer: Composer,
    changed: Int
) {
    // The parameter slots sit in pairs at masks 6, 0x30, 0x180, 0xc00 and 0x6000, in the same
    // order as the parameters. A slot is filled here only when the caller left it at 0.
    val composerImpl = composer.startRestartGroup(763177305)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onMethodSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTextChanged)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPay)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(inProgress)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 plus the low bit of each of the five pairs. 9362 = 2 + 16 + 128 + 1024 +
    // 8192, which is every pair at its lower value with bit 0 clear. One parameter reported at its
    // higher value, for example onPay giving 2048, breaks the match and the container is drawn.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val shape = K.e_2.a(16)
        val containerColor = DarkColors.surfaceVariant
        // 12779526 and 88 are passed unchanged with the call. The content lambda is keyed by
        // 934337886 through g0.p_2.b.
        X1_2.a(o0_2.a, shape, containerColor, 0L, 0.0f, 1f, null,
            g0.p_2.b(934337886, PaymentMethodsContent(state, onMethodSelected, onTextChanged, onPay, inProgress), composerImpl),
            composerImpl, 12779526, 88)
    }
    // The restart lambda calls the function again with the same arguments and `changed` with bit 0
    // set.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { scopeComposer: Composer, _: Int ->
            TariffsContentBody(state, onMethodSelected, onTextChanged, onPay, inProgress, scopeComposer, Y.d_2.N(changed or 1))
        }
    }
}

/**
 * PaymentMethodSectionBody draws one clickable payment-method card. The card holds a row with the
 * caller's icon, a 12f gap, a column with title and subtitle, and a check icon shown only when
 * selected is true.
 */
@Y.i_2
@Y.j_2
internal fun PaymentMethodSectionBody(
    icon: (Composer, Int) -> Unit,
    title: String,
    subtitle: String,
    selected: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // The slot layout matches TariffsContentBody: icon at mask 6, title at 0x30, subtitle at
    // 0x180, selected at 0xc00 and onClick at 0x6000.
    val composerImpl = composer.startRestartGroup(983738987)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(icon)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(selected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    }
    // This is the same five-slot test as in TariffsContentBody. The card is drawn unless dirty
    // equals 9362 on the masked bits and skipping is true.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val cardModifier = b_2.l(o0_2.a, 0.0f, 4f, 1)
        val shape = K.e_2.a(12)
        // A selected card uses DarkColors.focusedColor and an unselected one uses
        // DarkColors.surface. This background, together with the check icon, is the only visible
        // difference between the two states.
        X1_2.b(onClick, cardModifier, false, shape, if (selected) DarkColors.focusedColor else DarkColors.surface, 0L, 0.0f, null, null,
            g0.p_2.b(1249294400, { contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 3) == 2 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    val modifierCompanion = k0.o_2.a
                    val spacing = 12f
                    val rowPadding = b_2.j(modifierCompanion, spacing)
                    val verticalAlignment = k0.b_2.k
                    val rowPolicy = j0_2.b(androidx.compose.foundation.layout.n_2.a, verticalAlignment, contentComposer, 48)
                    val rowKeyHash = contentComposer.compoundKeyHash
                    val rowLocals = contentComposer.currentCompositionLocalMap
                    val rowModifier = k0.r_2.d(contentComposer, rowPadding)
                    val nodeFactory = I0.k_2.b
                    // When applier returns null, Y.d_2.A() runs and a NullPointerException is thrown,
                    // so the row is never built in that case.
                    if (contentComposer.applier == null) {
                        Y.d_2.A()
                        throw NullPointerException()
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    val setMeasurePolicy = I0.k_2.e
                    Y.d_2.K(contentComposer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = I0.k_2.d
                    Y.d_2.K(contentComposer, rowLocals, setLocalMap)
                    val setCompositeKeyHash = I0.k_2.f
                    // The key hash is written through setCompositeKeyHash when inserting is true or
                    // when rememberedValue() differs from rowKeyHash. When the stored value already
                    // matches, the write is skipped.
                    if (contentComposer.inserting || contentComposer.rememberedValue() != rowKeyHash) {
                        com.google.crypto.tink.shaded.protobuf.T_2.m(rowKeyHash, contentComposer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = I0.k_2.c
                    Y.d_2.K(contentComposer, rowModifier, setModifier)
                    val rowScope = m0_2.a
                    // The icon lambda is called with 0 as its changed value, so its own slot bits
                    // start empty.
                    icon(contentComposer, 0)
                    // A spacer of the same 12f used for the row padding separates the icon from
                    // the text column.
                    b_2.b(contentComposer, o0_2.j(modifierCompanion, spacing))
                    // rowScope.a with true decides how the text column is measured inside the row.
                    val textColumnModifier = rowScope.a(modifierCompanion, true)
                    val columnPolicy = androidx.compose.foundation.layout.y_2.a(androidx.compose.foundation.layout.n_2.c,
                        k0.b_2.m, contentComposer, 0)
                    val columnKeyHash = contentComposer.compoundKeyHash
                    val columnLocals = contentComposer.currentCompositionLocalMap
                    val columnModifier = k0.r_2.d(contentComposer, textColumnModifier)
                    if (contentComposer.applier == null) {
                        Y.d_2.A()
                        throw NullPointerException()
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    Y.d_2.K(contentComposer, columnPolicy, setMeasurePolicy)
                    Y.d_2.K(contentComposer, columnLocals, setLocalMap)
                    if (contentComposer.inserting || contentComposer.rememberedValue() != columnKeyHash) {
                        com.google.crypto.tink.shaded.protobuf.T_2.m(columnKeyHash, contentComposer, columnKeyHash, setCompositeKeyHash)
                    }
                    Y.d_2.K(contentComposer, columnModifier, setModifier)
                    val titleWeight = T0.n_2.i
                    val titleSize = 14.sp
                    // The title uses size 14 in DarkColors.secondary with weight T0.n_2.i. 199680
                    // and 131026 are passed as-is.
                    e2_2.b(title, null, DarkColors.secondary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        contentComposer, 199680, 0, 131026)
                    val subtitleSize = 12.sp
                    // The subtitle uses size 12 in DarkColors.onSecondary with no weight argument.
                    e2_2.b(subtitle, null, DarkColors.onSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        contentComposer, 3072, 0, 131058)
                    // This endNode() pairs with the startReusableNode() of the text column. The
                    // row's own startReusableNode() is paired by the endNode() after the check icon.
                    contentComposer.endNode()
                    contentComposer.startReplaceGroup(-1917690172)
                    // The check icon is bracketed by startReplaceGroup(-1917690172) and
                    // endReplaceGroup(), and is drawn in DarkColors.tertiary only when selected is
                    // true.
                    if (selected) {
                        androidx.compose.material3.o0_2.a(Icons.Filled.CheckCircle, null, null, DarkColors.tertiary, contentComposer, 48, 4)
                    }
                    contentComposer.endReplaceGroup()
                    contentComposer.endNode()
                }
            }, composerImpl), composerImpl, ((dirty shr 12) and 0xe) or 0x30, 996)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { scopeComposer: Composer, _: Int ->
            PaymentMethodSectionBody(icon, title, subtitle, selected, onClick, scopeComposer, Y.d_2.N(changed or 1))
        }
    }
}

/**
 * PaymentStatusIndicatorBody draws a badge for one PaymentStatus. The badge background, icon and
 * label are chosen per status, and the icon tint is derived from the background through
 * statusColorOf.
 */
@Y.i_2
@Y.n_2
internal fun PaymentStatusIndicatorBody(status: PaymentStatus, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-49710694)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(status)) 4 else 2) or changed
    } else {
        changed
    }
    // There is a single slot: 2 in the low pair with skipping true takes skipToGroupEnd(), and
    // anything else draws the badge.
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The when is used as a value, so it must cover every PaymentStatus entry. A new entry
        // added to PaymentStatus needs a branch here before the code compiles.
        val triple = when (status) {
            // SUCCEEDED uses the icon from Icons.Filled.CheckCircle with no local cache. Its background is built
            // from DarkColors.primary.
            PaymentStatus.SUCCEEDED -> Triple(u_2(u_2.b(0.12f, DarkColors.primary)), Icons.Filled.CheckCircle, "Оплата прошла успешно!")
            PaymentStatus.WAITING_FOR_CAPTURE -> {
                val background = u_2(u_2.b(0.12f, DarkColors.error))
                // A0.d_2.a holds the clock icon. It is built only when the slot is null and reused
                // by every later composition while the slot holds it.
                var statusIcon = A0.d_2.a
                if (statusIcon == null) {
                    // Builds the clock icon once and caches it
                    val builder = ImageVector.Builder("Filled.AccessTime", 24.dp, 24.dp, 24f, 24f)
                    // The clock outline is one path added with a solid fill taken from Color.Black.
                    val black = Color.Black
                    val fill = SolidColor(black)
                    val path = S1_2(2)
                    path.h(11.99f, 2.0f)
                    path.b(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.j(4.47f, 10.0f, 9.99f, 10.0f)
                    path.b(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    path.i(17.52f, 2.0f, 11.99f, 2.0f)
                    path.a()
                    path.h(12.0f, 20.0f)
                    path.c(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    path.j(3.58f, -8.0f, 8.0f, -8.0f)
                    path.j(8.0f, 3.58f, 8.0f, 8.0f)
                    path.j(-3.58f, 8.0f, -8.0f, 8.0f)
                    path.a()
                    builder.addPath(path.a, fill = fill)
                    val handsFill = SolidColor(black)
                    // The clock hands are a separate node list with their own fill, added to the
                    // same builder after the outline so both draw as one icon.
                    val handNodes = ArrayList<PathNode>(32)
                    handNodes.add(PathNode.MoveTo(12.5f, 7.0f))
                    handNodes.add(PathNode.HorizontalTo(11.0f))
                    handNodes.add(PathNode.RelativeVerticalTo(6.0f))
                    handNodes.add(PathNode.RelativeLineTo(5.25f, 3.15f))
                    handNodes.add(PathNode.RelativeLineTo(0.75f, -1.23f))
                    handNodes.add(PathNode.RelativeLineTo(-4.5f, -2.67f))
                    handNodes.add(PathNode.Close)
                    builder.addPath(handNodes, fill = handsFill)
                    statusIcon = builder.build()
                    // Storing the icon here means the path building above runs only until the
                    // first successful build.
                    A0.d_2.a = statusIcon
                }
                val label = "Ожидает подтверждения банка"
                Triple(background, statusIcon, label)
            }
            PaymentStatus.PENDING -> {
                // PENDING uses the same error-based background as WAITING_FOR_CAPTURE, so only the
                // icon and label tell the two apart.
                val background = u_2(u_2.b(0.12f, DarkColors.error))
                // a.a_2.d holds the hourglass icon, following the same build-once rule as the
                // clock.
                var statusIcon = a.a_2.d
                if (statusIcon == null) {
                    // Builds the hourglass icon once and caches it
                    val builder = ImageVector.Builder("Filled.HourglassEmpty", 24.dp, 24.dp, 24f, 24f)
                    val fill = SolidColor(Color.Black)
                    val path = S1_2(2)
                    path.h(6.0f, 2.0f)
                    path.l(6.0f)
                    path.e(0.01f)
                    path.f(6.0f, 8.01f)
                    path.f(10.0f, 12.0f)
                    path.g(-4.0f, 4.0f)
                    path.g(0.01f, 0.01f)
                    path.f(6.0f, 16.01f)
                    path.f(6.0f, 22.0f)
                    path.e(12.0f)
                    path.l(-5.99f)
                    path.e(-0.01f)
                    path.f(18.0f, 16.0f)
                    path.g(-4.0f, -4.0f)
                    path.g(4.0f, -3.99f)
                    path.g(-0.01f, -0.01f)
                    path.f(18.0f, 8.0f)
                    path.f(18.0f, 2.0f)
                    path.f(6.0f, 2.0f)
                    path.a()
                    path.h(16.0f, 16.5f)
                    path.f(16.0f, 20.0f)
                    path.f(8.0f, 20.0f)
                    path.l(-3.5f)
                    path.g(4.0f, -4.0f)
                    path.g(4.0f, 4.0f)
                    path.a()
                    path.h(12.0f, 11.5f)
                    path.g(-4.0f, -4.0f)
                    path.f(8.0f, 4.0f)
                    path.e(8.0f)
                    path.l(3.5f)
                    path.g(-4.0f, 4.0f)
                    path.a()
                    builder.addPath(path.a, fill = fill)
                    statusIcon = builder.build()
                    a.a_2.d = statusIcon
                }
                val label = "Ожидает оплаты..."
                Triple(background, statusIcon, label)
            }
            PaymentStatus.CANCELED -> {
                // CANCELED is the only status built from DarkColors.onError, so statusColorOf
                // returns onError for its icon.
                val background = u_2(u_2.b(0.12f, DarkColors.onError))
                // X1.D_2.b holds the cancel icon and is filled on first use.
                var statusIcon = X1.D_2.b
                if (statusIcon == null) {
                    // Builds the cancel icon once and caches it
                    val builder = ImageVector.Builder("Filled.Cancel", 24.dp, 24.dp, 24f, 24f)
                    val fill = SolidColor(Color.Black)
                    val path = S1_2(2)
                    path.h(12.0f, 2.0f)
                    path.b(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                    path.j(4.47f, 10.0f, 10.0f, 10.0f)
                    path.j(10.0f, -4.47f, 10.0f, -10.0f)
                    path.i(17.53f, 2.0f, 12.0f, 2.0f)
                    path.a()
                    path.h(17.0f, 15.59f)
                    path.f(15.59f, 17.0f)
                    path.f(12.0f, 13.41f)
                    path.f(8.41f, 17.0f)
                    path.f(7.0f, 15.59f)
                    path.f(10.59f, 12.0f)
                    path.f(7.0f, 8.41f)
                    path.f(8.41f, 7.0f)
                    path.f(12.0f, 10.59f)
                    path.f(15.59f, 7.0f)
                    path.f(17.0f, 8.41f)
                    path.f(13.41f, 12.0f)
                    path.f(17.0f, 15.59f)
                    path.a()
                    builder.addPath(path.a, fill = fill)
                    statusIcon = builder.build()
                    X1.D_2.b = statusIcon
                }
                val label = "Платёж отменён"
                Triple(background, statusIcon, label)
            }
        }
        // The triple's background is a wrapper whose field a is the raw color. That raw color both
        // fills the surface and selects the icon tint.
        val background = triple.first
        val statusIcon = triple.second
        val label = triple.third
        val shape = K.e_2.a(12)
        val backgroundColor = background.a
        X1_2.a(null, shape, backgroundColor, 0L, 0.0f, 0.0f, null, g0.p_2.b(-1425191905, { contentComposer: Composer, contentChanged: Int ->
            if ((contentChanged and 3) == 2 && contentComposer.skipping) {
                contentComposer.skipToGroupEnd()
            } else {
                val modifierCompanion = k0.o_2.a
                val rowPadding = b_2.j(modifierCompanion, 12f)
                val verticalAlignment = k0.b_2.k
                val rowPolicy = j0_2.b(androidx.compose.foundation.layout.n_2.a, verticalAlignment, contentComposer, 48)
                val rowKeyHash = contentComposer.compoundKeyHash
                val rowLocals = contentComposer.currentCompositionLocalMap
                val rowModifier = k0.r_2.d(contentComposer, rowPadding)
                val nodeFactory = I0.k_2.b
                if (contentComposer.applier == null) {
                    Y.d_2.A()
                    throw NullPointerException()
                }
                contentComposer.startReusableNode()
                if (contentComposer.inserting) {
                    contentComposer.createNode(nodeFactory)
                } else {
                    contentComposer.useNode()
                }
                Y.d_2.K(contentComposer, rowPolicy, I0.k_2.e)
                Y.d_2.K(contentComposer, rowLocals, I0.k_2.d)
                val setCompositeKeyHash = I0.k_2.f
                if (contentComposer.inserting || contentComposer.rememberedValue() != rowKeyHash) {
                    com.google.crypto.tink.shaded.protobuf.T_2.m(rowKeyHash, contentComposer, rowKeyHash, setCompositeKeyHash)
                }
                Y.d_2.K(contentComposer, rowModifier, I0.k_2.c)
                // The tint is derived from the background rather than stored in the triple.
                // Example: a CANCELED background passes through statusColorOf and comes back as
                // DarkColors.onError.
                androidx.compose.material3.o0_2.a(statusIcon, null, null, statusColorOf(backgroundColor), contentComposer, 48, 4)
                // An 8f spacer separates the icon from the label.
                b_2.b(contentComposer, o0_2.j(modifierCompanion, 8f))
                // The label has no explicit color (0L) and uses weight T0.n_2.i.
                e2_2.b(label, null, 0L, 0L, null, T0.n_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    contentComposer, 196608, 0, 131038)
                contentComposer.endNode()
            }
        }, composerImpl), composerImpl, 12582912, 121)
    }
    // The restart lambda calls the function again with the same status and `changed` with bit 0
    // set.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { scopeComposer: Composer, _: Int ->
            PaymentStatusIndicatorBody(status, scopeComposer, Y.d_2.N(changed or 1))
        }
    }
}

/**
 * TariffCardBody draws one clickable tariff card. The card has a name and price header, an
 * optional badge, a divider, and one row per feature with an icon that depends on whether the
 * feature is enabled.
 */
@Y.i_2
@Y.n_2
internal fun TariffCardBody(tariff: Tariff, selected: Boolean, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    // dirty starts as changed, so a slot the caller already filled keeps its bits.
    var dirty = changed
    val composerImpl = composer.startRestartGroup(1267666006)
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(tariff)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(highlighted)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    }
    // With four slots the mask is 0x493, and 1170 = 2 + 16 + 128 + 1024, which is every pair at
    // its lower value.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // selected wins over highlighted. Example: selected = true and highlighted = true gives
        // DarkColors.tertiary; selected = false and highlighted = true gives onPrimary; both false
        // gives outline.
        val borderColor = if (selected) DarkColors.tertiary else if (highlighted) DarkColors.onPrimary else DarkColors.outline
        val fillWidth = o0_2.a
        val shape = K.e_2.a(16)
        val containerColor = DarkColors.surfaceVariant
        // A selected card gets elevation 4.0f and all others 1.0f.
        val elevation = if (selected) 4.0f else 1.0f
        val borderWidth = X.j_2.a
        androidx.compose.material3.M_2.d(composerImpl, 24)
        // The border is built from X.j_2.a as the width and a brush of borderColor, and is passed
        // to the card through BorderStroke.
        val borderBrush = SolidColor(borderColor)
        X1_2.b(onClick, fillWidth, false, shape, containerColor, 0L, elevation, BorderStroke(borderWidth, borderBrush), null,
            g0.p_2.b(1982380971, { contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 3) == 2 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    val modifierCompanion = k0.o_2.a
                    val cardPadding = b_2.j(modifierCompanion, 20f)
                    val columnArrangement = androidx.compose.foundation.layout.n_2.c
                    val columnAlignment = k0.b_2.m
                    val columnPolicy = androidx.compose.foundation.layout.y_2.a(columnArrangement, columnAlignment,
                        contentComposer, 0)
                    val columnKeyHash = contentComposer.compoundKeyHash
                    val columnLocals = contentComposer.currentCompositionLocalMap
                    val columnModifier = k0.r_2.d(contentComposer, cardPadding)
                    val nodeFactory = I0.k_2.b
                    if (contentComposer.applier == null) {
                        Y.d_2.A()
                        throw NullPointerException()
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    val setMeasurePolicy = I0.k_2.e
                    Y.d_2.K(contentComposer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = I0.k_2.d
                    Y.d_2.K(contentComposer, columnLocals, setLocalMap)
                    val setCompositeKeyHash = I0.k_2.f
                    if (contentComposer.inserting || contentComposer.rememberedValue() != columnKeyHash) {
                        com.google.crypto.tink.shaded.protobuf.T_2.m(columnKeyHash, contentComposer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = I0.k_2.c
                    Y.d_2.K(contentComposer, columnModifier, setModifier)
                    // Header row: name and price, plus the badge for a highlighted tariff
                    val headerPolicy = j0_2.b(androidx.compose.foundation.layout.n_2.f, k0.b_2.k, contentComposer, 54)
                    val headerKeyHash = contentComposer.compoundKeyHash
                    val headerLocals = contentComposer.currentCompositionLocalMap
                    val headerModifier = k0.r_2.d(contentComposer, modifierCompanion)
                    if (contentComposer.applier == null) {
                        Y.d_2.A()
                        throw NullPointerException()
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    Y.d_2.K(contentComposer, headerPolicy, setMeasurePolicy)
                    Y.d_2.K(contentComposer, headerLocals, setLocalMap)
                    if (contentComposer.inserting || contentComposer.rememberedValue() != headerKeyHash) {
                        com.google.crypto.tink.shaded.protobuf.T_2.m(headerKeyHash, contentComposer, headerKeyHash, setCompositeKeyHash)
                    }
                    Y.d_2.K(contentComposer, headerModifier, setModifier)
                    val titlePolicy = androidx.compose.foundation.layout.y_2.a(columnArrangement, columnAlignment,
                        contentComposer, 0)
                    val titleKeyHash = contentComposer.compoundKeyHash
                    val titleLocals = contentComposer.currentCompositionLocalMap
                    val titleModifier = k0.r_2.d(contentComposer, modifierCompanion)
                    if (contentComposer.applier == null) {
                        Y.d_2.A()
                        throw NullPointerException()
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    Y.d_2.K(contentComposer, titlePolicy, setMeasurePolicy)
                    Y.d_2.K(contentComposer, titleLocals, setLocalMap)
                    if (contentComposer.inserting || contentComposer.rememberedValue() != titleKeyHash) {
                        com.google.crypto.tink.shaded.protobuf.T_2.m(titleKeyHash, contentComposer, titleKeyHash, setCompositeKeyHash)
                    }
                    Y.d_2.K(contentComposer, titleModifier, setModifier)
                    val name = tariff.name
                    val nameWeight = T0.n_2.k
                    val nameSize = 20.sp
                    e2_2.b(name, null, DarkColors.secondary, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        contentComposer, 199680, 0, 131026)
                    // The price is monthlyRub's string form followed by the ruble sign and "/мес".
                    // For example, 299 renders as "299₽/мес", with no formatting or rounding
                    // applied here.
                    val price = "${tariff.priceMonthlyRub}\u20BD/мес"
                    val priceSize = 15.sp
                    e2_2.b(price, null, DarkColors.onSecondary, priceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        contentComposer, 3072, 0, 131058)
                    contentComposer.endNode()
                    contentComposer.startReplaceGroup(1026108164)
                    // The badge is bracketed by startReplaceGroup(1026108164) and
                    // endReplaceGroup(). It uses DarkColors.onPrimary through u_2.b with 0.15f as
                    // its color, and TariffsScreenLambdas supplies its content.
                    if (highlighted) {
                        X1_2.a(null, K.e_2.a(6), u_2.b(0.15f, DarkColors.onPrimary), 0L, 0.0f, 0.0f, null,
                            PlanScreenComposables.popularBadge, contentComposer, 12582912, 121)
                    }
                    contentComposer.endReplaceGroup()
                    contentComposer.endNode()
                    // Spacers of 16f and 12f surround a 0.5f divider in DarkColors.outline that
                    // separates the header from the feature list.
                    b_2.b(contentComposer, o0_2.b(modifierCompanion, 16f))
                    h1_2.e(null, 0.5f, DarkColors.outline, contentComposer, 48)
                    b_2.b(contentComposer, o0_2.b(modifierCompanion, 12f))
                    contentComposer.startReplaceGroup(1793365795)
                    // The features are drawn in list order inside startReplaceGroup(1793365795) …
                    // endReplaceGroup(). An empty list leaves only the divider below the header.
                    for (feature in tariff.features) {
                        val featureRowPadding = b_2.l(modifierCompanion, 0.0f, 4f, 1)
                        val featureAlignment = k0.b_2.j
                        val featureRowPolicy = j0_2.b(androidx.compose.foundation.layout.n_2.a, featureAlignment,
                            contentComposer, 48)
                        val featureRowKeyHash = contentComposer.compoundKeyHash
                        val featureRowLocals = contentComposer.currentCompositionLocalMap
                        val featureRowModifier = k0.r_2.d(contentComposer, featureRowPadding)
                        if (contentComposer.applier == null) {
                            Y.d_2.A()
                            throw NullPointerException()
                        }
                        contentComposer.startReusableNode()
                        if (contentComposer.inserting) {
                            contentComposer.createNode(nodeFactory)
                        } else {
                            contentComposer.useNode()
                        }
                        Y.d_2.K(contentComposer, featureRowPolicy, setMeasurePolicy)
                        Y.d_2.K(contentComposer, featureRowLocals, setLocalMap)
                        if (contentComposer.inserting || contentComposer.rememberedValue() != featureRowKeyHash) {
                            com.google.crypto.tink.shaded.protobuf.T_2.m(featureRowKeyHash, contentComposer, featureRowKeyHash,
                                setCompositeKeyHash)
                        }
                        Y.d_2.K(contentComposer, featureRowModifier, setModifier)
                        var featureIcon: ImageVector?
                        if (feature.included) {
                            featureIcon = Icons.Filled.CheckCircle
                        } else {
                            featureIcon = A0.d_2.f
                            if (featureIcon == null) {
                                // Builds the "not included" icon once and caches it
                                val builder = ImageVector.Builder("Filled.RemoveCircleOutline", 24.dp, 24.dp, 24f, 24f)
                                val fill = SolidColor(Color.Black)
                                val path = S1_2(2)
                                path.h(7.0f, 11.0f)
                                path.l(2.0f)
                                path.e(10.0f)
                                path.l(-2.0f)
                                path.f(7.0f, 11.0f)
                                path.a()
                                path.h(12.0f, 2.0f)
                                path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.j(4.48f, 10.0f, 10.0f, 10.0f)
                                path.j(10.0f, -4.48f, 10.0f, -10.0f)
                                path.i(17.52f, 2.0f, 12.0f, 2.0f)
                                path.a()
                                path.h(12.0f, 20.0f)
                                path.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                                path.j(3.59f, -8.0f, 8.0f, -8.0f)
                                path.j(8.0f, 3.59f, 8.0f, 8.0f)
                                path.j(-3.59f, 8.0f, -8.0f, 8.0f)
                                path.a()
                                builder.addPath(path.a, fill = fill)
                                featureIcon = builder.build()
                                A0.d_2.f = featureIcon
                            }
                        }
                        // The icon is sized 18f and tinted DarkColors.primary when enabled and
                        // DarkColors.onSurfaceVariant when disabled, so disabled features stay
                        // visible.
                        androidx.compose.material3.o0_2.a(featureIcon, null, o0_2.g(modifierCompanion, 18f),
                            if (feature.included) DarkColors.primary else DarkColors.onSurfaceVariant, contentComposer, 432, 0)
                        b_2.b(contentComposer, o0_2.j(modifierCompanion, 10f))
                        val featureTextPolicy = androidx.compose.foundation.layout.y_2.a(androidx.compose.foundation.layout.n_2.c,
                            columnAlignment, contentComposer, 0)
                        val featureTextKeyHash = contentComposer.compoundKeyHash
                        val featureTextLocals = contentComposer.currentCompositionLocalMap
                        val featureTextModifier = k0.r_2.d(contentComposer, modifierCompanion)
                        if (contentComposer.applier == null) {
                            Y.d_2.A()
                            throw NullPointerException()
                        }
                        contentComposer.startReusableNode()
                        if (contentComposer.inserting) {
                            contentComposer.createNode(nodeFactory)
                        } else {
                            contentComposer.useNode()
                        }
                        Y.d_2.K(contentComposer, featureTextPolicy, setMeasurePolicy)
                        Y.d_2.K(contentComposer, featureTextLocals, setLocalMap)
                        if (contentComposer.inserting || contentComposer.rememberedValue() != featureTextKeyHash) {
                            com.google.crypto.tink.shaded.protobuf.T_2.m(featureTextKeyHash, contentComposer, featureTextKeyHash,
                                setCompositeKeyHash)
                        }
                        Y.d_2.K(contentComposer, featureTextModifier, setModifier)
                        val featureName = feature.name
                        val featureNameSize = 14.sp
                        val featureNameWeight = T0.n_2.i
                        // The feature name uses size 14 in secondary and the details use size 12
                        // in onSecondary, matching the title and subtitle sizes of the
                        // payment-method cards.
                        e2_2.b(featureName, null, DarkColors.secondary, featureNameSize, null, featureNameWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, contentComposer, 199680, 0, 131026)
                        val featureDetails = feature.description
                        val featureDetailsSize = 12.sp
                        e2_2.b(featureDetails, null, DarkColors.onSecondary, featureDetailsSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, contentComposer, 3072, 0, 131058)
                        contentComposer.endNode()
                        // These two endNode() calls pair with the startReusableNode() calls for the
                        // feature text column and the feature row, in that order. Each pass of the
                        // loop must close both.
                        contentComposer.endNode()
                    }
                    // The endReplaceGroup() matches startReplaceGroup(1793365795) from before the
                    // loop, and the endNode() that follows pairs with the startReusableNode() of
                    // the card's outer column.
                    contentComposer.endReplaceGroup()
                    contentComposer.endNode()
                }
            }, composerImpl), composerImpl, ((dirty shr 9) and 0xe) or 0x30, 612)
    }
    // The restart lambda calls the function again with the same four arguments and `changed` with
    // bit 0 set.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { scopeComposer: Composer, _: Int ->
            TariffCardBody(tariff, selected, highlighted, onClick, scopeComposer, Y.d_2.N(changed or 1))
        }
    }
}

/** Navigation options: pop up to "tariffs", inclusive. */
private fun popUpToTariffs(builder: J1.X_2) {
    // The checked route is the fixed literal "tariffs". When kotlin.text.j_2.T returns true for
    // it, an IllegalArgumentException is thrown before any field is written.
    if ("tariffs".isBlank()) {
        throw IllegalArgumentException("Cannot pop up to an empty route")
    }
    // The route goes into e and d is set to -1. TariffsScreen checks e first, so the route rather
    // than a numeric target is used.
    builder.e = "tariffs"
    builder.d = -1
    builder.f = false
    // Example: f starts as false, setInclusive sets a to true, and the copy below leaves f = true,
    // so "tariffs" itself is removed as well.
    val popUpToBuilder = i0_2()
    setInclusive(popUpToBuilder)
    builder.f = popUpToBuilder.a
    builder.g = popUpToBuilder.b
}

/**
 * Every state read in this file goes through this function, both in composition and inside the
 * effect lambdas. Each call returns the value current at that moment, not a snapshot captured
 * earlier.
 */
internal fun readTariffsState(state: State<TariffsUiState>): TariffsUiState {
    return state.value
}

/**
 * This only sets a to true. The field b is left as i0_2 starts it, and popUpToTariffs copies that
 * value into g as saveState.
 */
private fun setInclusive(options: i0_2) {
    options.a = true
}
