/*
 * Holds composable lambdas that are wrapped once by g0.b_2, each with a fixed integer key, and
 * built when the object is first accessed. Every lambda has the same shape: it tests the changed
 * bitmask and composer.skipping, then either emits its content or calls composer.skipToGroupEnd()
 * and emits nothing. Several lambdas show fixed Russian labels. Four draw vector icons that are
 * built from path commands on the first run and stored in static fields, so later runs reuse them.
 * The last lambda drives the composer by hand to open a container node, emits its children into it
 * and closes it.
 */
@file:OptIn(InternalComposeApi::class)

package com.calvatro.client.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.o0_2
import com.google.crypto.tink.internal.z_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import Y.S1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.sp

/**
 * Shared composable lambda instances, created once when this object is initialized.
 */
internal object ComposableLambdas {
    /**
     * Two-parameter lambdas test the low two bits of changed. For changed = 2, the check 2 and 3
     * gives 2, so the text is emitted only when composer.skipping is false. For changed = 0 or 1 the
     * first test already passes, so the body runs.
     */
    val aiTitleLambda: (Composer, Int) -> Unit = g0.b_2(
        617939865,
        @Y.i_2 @Y.n_2 { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                e2_2.b(
                    "AI Ремонт", null, 0L, 0L, null, T0.n_2.k, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196614, 0, 131038
                )
            } else {
                // Reached only when the bits equal 2 and composer.skipping returns true; this path
                // emits no content.
                composer.skipToGroupEnd()
            }
        },
        false
    )

    /**
     * Emits the "Назад" label with an icon from Icons.AutoMirrored.Filled.ArrowBack and a color from E2.b_2.a.e(). It uses the
     * same two-bit skip test as the title.
     */
    val backButtonLambda: (Composer, Int) -> Unit = g0.b_2(
        1154615224,
        @Y.i_2 @Y.n_2 { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                o0_2.a(Icons.AutoMirrored.Filled.ArrowBack, "Назад", null, E2.b_2.a.e(), composer, 48, 4)
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )

    /**
     * Same skip test as above; the icon comes from Icons.Filled.PhotoLibrary and the label argument is null.
     */
    val iconContentLambda: (Composer, Int) -> Unit = g0.b_2(
        435148545,
        @Y.i_2 @Y.n_2 { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                o0_2.a(Icons.Filled.PhotoLibrary, null, null, 0L, composer, 48, 12)
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )

    val aspectRatioIconLambda: (Composer, Int) -> Unit = g0.b_2(
        -436036374,
        @Y.i_2 @Y.n_2 { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                // Built on first use and kept in the shared icon cache.
                val icon = A0.d_2.b ?: run {
                    // Runs only while A0.d_2.b is still null. It feeds four groups of path
                    // commands, each ending in a call to a(), into one builder named
                    // "Filled.AspectRatio".
                    val builder = ImageVector.Builder("Filled.AspectRatio", 24.dp, 24.dp, 24f, 24f)
                    val brush = SolidColor(Color.Black)
                    val pathBuilder = S1_2(2)
                    pathBuilder.h(19.0f, 12.0f)
                    pathBuilder.e(-2.0f)
                    pathBuilder.l(3.0f)
                    pathBuilder.e(-3.0f)
                    pathBuilder.l(2.0f)
                    pathBuilder.e(5.0f)
                    pathBuilder.l(-5.0f)
                    pathBuilder.a()
                    pathBuilder.h(7.0f, 9.0f)
                    pathBuilder.e(3.0f)
                    pathBuilder.f(10.0f, 7.0f)
                    pathBuilder.f(5.0f, 7.0f)
                    pathBuilder.l(5.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.f(7.0f, 9.0f)
                    pathBuilder.a()
                    pathBuilder.h(21.0f, 3.0f)
                    pathBuilder.f(3.0f, 3.0f)
                    pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.l(14.0f)
                    pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.e(18.0f)
                    pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.f(23.0f, 5.0f)
                    pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.a()
                    pathBuilder.h(21.0f, 19.01f)
                    pathBuilder.f(3.0f, 19.01f)
                    pathBuilder.f(3.0f, 4.99f)
                    pathBuilder.e(18.0f)
                    pathBuilder.l(14.02f)
                    pathBuilder.a()
                    // Must follow the last path command, because it passes the accumulated
                    // pathBuilder.a. It must also come before builder.build() on the next line.
                    builder.addPath(pathBuilder.a, fill = brush)
                    // also writes the result into A0.d_2.b before returning it. Later runs then
                    // take the left side of ?: and skip the rebuild, and nothing in this object
                    // clears the field.
                    builder.build().also { A0.d_2.b = it }
                }
                o0_2.a(icon, null, null, 0L, composer, 48, 12)
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )

    /**
     * Three-parameter lambdas ignore their l0_2 argument and test the bits with mask 17. For
     * changed = 16, the check 16 and 17 gives 16, so the label is skipped when composer.skipping is
     * true. For changed = 0 or 17 the first test passes and the label is emitted.
     */
    val outlinedButtonLabelLambda: (l0_2, Composer, Int) -> Unit = g0.b_2(
        941661035,
        @Y.i_2 @Y.n_2 { _: l0_2, composer: Composer, changed: Int ->
            if ((changed and 17) != 16 || !composer.skipping) {
                e2_2.b(
                    "Смотреть задачи", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )

    /**
     * Same shape as the label above; only the key and the text "Новая обработка" differ.
     */
    val outlinedButtonProcessLambda: (l0_2, Composer, Int) -> Unit = g0.b_2(
        -1769785260,
        @Y.i_2 @Y.n_2 { _: l0_2, composer: Composer, changed: Int ->
            if ((changed and 17) != 16 || !composer.skipping) {
                e2_2.b(
                    "Новая обработка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )

    val addAPhotoIconLambda: (Composer, Int) -> Unit = g0.b_2(
        -1924070755,
        @Y.i_2 @Y.n_2 { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                // X1.D_2.a is filled on the first run and reused afterwards, the same way as
                // A0.d_2.b. Its holder X1.D_2 also holds the cache c used below.
                val icon = X1.D_2.a ?: run {
                    val builder = ImageVector.Builder("Filled.AddAPhoto", 24.dp, 24.dp, 24f, 24f)
                    val brush = SolidColor(Color.Black)
                    val pathBuilder = S1_2(2)
                    pathBuilder.h(3.0f, 4.0f)
                    pathBuilder.k(1.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.l(3.0f)
                    pathBuilder.e(3.0f)
                    pathBuilder.l(2.0f)
                    pathBuilder.d(5.0f)
                    pathBuilder.l(3.0f)
                    pathBuilder.d(3.0f)
                    pathBuilder.k(6.0f)
                    pathBuilder.d(0.0f)
                    pathBuilder.k(4.0f)
                    pathBuilder.d(3.0f)
                    pathBuilder.a()
                    pathBuilder.h(6.0f, 10.0f)
                    pathBuilder.k(7.0f)
                    pathBuilder.e(3.0f)
                    pathBuilder.k(4.0f)
                    pathBuilder.e(7.0f)
                    pathBuilder.g(1.83f, 2.0f)
                    pathBuilder.d(21.0f)
                    pathBuilder.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    pathBuilder.l(12.0f)
                    pathBuilder.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                    pathBuilder.d(5.0f)
                    pathBuilder.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    pathBuilder.k(10.0f)
                    pathBuilder.d(6.0f)
                    pathBuilder.a()
                    pathBuilder.h(13.0f, 19.0f)
                    pathBuilder.c(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                    pathBuilder.j(-2.24f, -5.0f, -5.0f, -5.0f)
                    pathBuilder.j(-5.0f, 2.24f, -5.0f, 5.0f)
                    pathBuilder.i(10.24f, 19.0f, 13.0f, 19.0f)
                    pathBuilder.a()
                    pathBuilder.h(9.8f, 14.0f)
                    pathBuilder.c(0.0f, 1.77f, 1.43f, 3.2f, 3.2f, 3.2f)
                    pathBuilder.j(3.2f, -1.43f, 3.2f, -3.2f)
                    pathBuilder.j(-1.43f, -3.2f, -3.2f, -3.2f)
                    pathBuilder.i(9.8f, 12.23f, 9.8f, 14.0f)
                    pathBuilder.a()
                    builder.addPath(pathBuilder.a, fill = brush)
                    builder.build().also { X1.D_2.a = it }
                }
                // This icon call differs from the others. It passes a value from b_2.j with 20 and
                // a color from E2.b_2.a.e(), with flags 432 and 0 instead of 48 and 12.
                o0_2.a(icon, null, b_2.j(k0.o_2.a, 20), E2.b_2.a.e(), composer, 432, 0)
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )

    /**
     * The l0_2 argument is named but unused. Children are emitted in a fixed order: the cached
     * icon, a b_2.b call built from o0_2.j with 8, then the text. Swapping these calls changes
     * their order in the output.
     */
    val cloudUploadButtonLambda: (l0_2, Composer, Int) -> Unit = g0.b_2(
        681066539,
        @Y.i_2 @Y.n_2 { button: l0_2, composer: Composer, changed: Int ->
            if ((changed and 17) != 16 || !composer.skipping) {
                // Cached in X1.D_2.c under the same null-check-then-store rule as the other icons.
                val icon = X1.D_2.c ?: run {
                    val builder = ImageVector.Builder("Filled.CloudUpload", 24.dp, 24.dp, 24f, 24f)
                    val brush = SolidColor(Color.Black)
                    val pathBuilder = S1_2(2)
                    pathBuilder.h(19.35f, 10.04f)
                    pathBuilder.b(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                    pathBuilder.b(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                    pathBuilder.b(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                    pathBuilder.c(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                    pathBuilder.e(13.0f)
                    pathBuilder.c(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                    pathBuilder.c(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                    pathBuilder.a()
                    pathBuilder.h(14.0f, 13.0f)
                    pathBuilder.l(4.0f)
                    pathBuilder.e(-4.0f)
                    pathBuilder.l(-4.0f)
                    pathBuilder.d(7.0f)
                    pathBuilder.g(5.0f, -5.0f)
                    pathBuilder.g(5.0f, 5.0f)
                    pathBuilder.e(-3.0f)
                    pathBuilder.a()
                    builder.addPath(pathBuilder.a, fill = brush)
                    builder.build().also { X1.D_2.c = it }
                }
                o0_2.a(icon, null, null, 0L, composer, 48, 12)
                b_2.b(composer, androidx.compose.foundation.layout.o0_2.j(k0.o_2.a, 8))
                // This is the only label in this object with a non-default fourth argument,
                // I_2.C(16). Along with that change, its flags are 3078 and 131062 rather than the
                // 6 and 131070 of the plain labels.
                e2_2.b(
                    "Начать обработку", null, 0L, 16.sp, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062
                )
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )

    /**
     * Emits its container node through direct composer calls rather than one layout call. It then
     * emits an icon, a b_2.b call and a text, and ends with composer.endNode().
     */
    val infoRowLambda: (Composer, Int) -> Unit = g0.b_2(
        735493427,
        @Y.i_2 @Y.n_2 { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                // Row layout node emitted inline: measure policy, locals and modifier are set on
                // the node.
                val modifier = b_2.j(k0.o_2.a, 12)
                val alignment = k0.b_2.k
                // The value from j0_2.b is built from n_2.a and the k0.b_2.k alignment, with flag
                // 48. It is written to the node below.
                val rowMeasurePolicy = j0_2.b(androidx.compose.foundation.layout.n_2.a, alignment, composer, 48)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = k0.r_2.d(composer, modifier)
                val rowConstructor = I0.k_2.b
                // When composer.applier returns null, Y.d_2.A() is called first; execution continues
                // either way.
                if (composer.applier == null) {
                    Y.d_2.A()
                }
                // Opens the span that composer.endNode() closes at the end. The three children are
                // emitted between these two calls, after all the node writes.
                composer.startReusableNode()
                // composer.inserting picks the branch: when it is true, createNode receives the
                // I0.k_2.b constructor; otherwise useNode() is called instead.
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                // Each value computed above is paired with its own I0.k_2 field in a Y.d_2.K call.
                Y.d_2.K(composer, rowMeasurePolicy, I0.k_2.e)
                Y.d_2.K(composer, currentCompositionLocalMap, I0.k_2.d)
                val rowSetCompositeKey = I0.k_2.f
                // The key step runs when inserting is true or when rememberedValue() differs from
                // the hash read earlier. For example, with inserting false and rememberedValue()
                // equal to that hash, T_2.m is not called.
                val shouldReuse = composer.inserting || composer.rememberedValue() != currentCompositeKeyHash
                if (shouldReuse) {
                    com.google.crypto.tink.shaded.protobuf.T_2.m(
                        currentCompositeKeyHash,
                        composer,
                        currentCompositeKeyHash,
                        rowSetCompositeKey
                    )
                }
                // The modifier is written last, after the key step, completing the node's property
                // writes before any child is emitted.
                Y.d_2.K(composer, rowModifier, I0.k_2.c)
                // Cached in z_2.d under the same null-check-then-store rule.
                val infoIcon = z_2.d ?: run {
                    val builder = ImageVector.Builder("Filled.Info", 24.dp, 24.dp, 24f, 24f)
                    val brush = SolidColor(Color.Black)
                    val pathBuilder = S1_2(2)
                    pathBuilder.h(12.0f, 2.0f)
                    pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    pathBuilder.j(4.48f, 10.0f, 10.0f, 10.0f)
                    pathBuilder.j(10.0f, -4.48f, 10.0f, -10.0f)
                    pathBuilder.i(17.52f, 2.0f, 12.0f, 2.0f)
                    pathBuilder.a()
                    pathBuilder.h(13.0f, 17.0f)
                    pathBuilder.e(-2.0f)
                    pathBuilder.l(-6.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.l(6.0f)
                    pathBuilder.a()
                    pathBuilder.h(13.0f, 9.0f)
                    pathBuilder.e(-2.0f)
                    pathBuilder.f(11.0f, 7.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.l(2.0f)
                    pathBuilder.a()
                    builder.addPath(pathBuilder.a, fill = brush)
                    builder.build().also { z_2.d = it }
                }
                // A single E2.b_2.a instance supplies both the icon color, via c(), and the text
                // color, via m().
                val colors = E2.b_2.a
                val infoIconColor = colors.c()
                o0_2.a(
                    infoIcon, null, androidx.compose.foundation.layout.o0_2.g(k0.o_2.a, 18), infoIconColor,
                    composer, 432, 0
                )
                // Same call shape as in cloudUploadButtonLambda. It places an o0_2.j value of 8
                // between the icon and the text.
                b_2.b(composer, androidx.compose.foundation.layout.o0_2.j(k0.o_2.a, 8))
                val fontSize = 13.sp
                // Both the color and the size I_2.C(13) are passed, so the flags are 3078 and
                // 131058 rather than those of the plain labels.
                e2_2.b(
                    "Доступно на тарифах PRO и AGENCY", null, colors.m(), fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                )
                // Sits inside the same branch as composer.startReusableNode(), so the skip path,
                // which only calls skipToGroupEnd(), never reaches endNode().
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        },
        false
    )
}
