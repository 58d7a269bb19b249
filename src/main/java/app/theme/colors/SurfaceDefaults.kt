/*
 * Builds two Material 3 colour schemes, FilledColors from LightColors and OutlinedColors from
 * DarkColors, and wraps content in MaterialTheme with one of them plus the shared typography. Both
 * schemes are top-level vals, created once and then reused by every composition. FilledTheme and
 * OutlinedTheme differ only in the scheme they pass.
 */
package app.theme.colors

import X.a_2
import androidx.compose.material3.K_2
import androidx.compose.material3.M_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import r0.u_2

// Scheme built from LightColors; the remaining slots take the values of a_2.
private val FilledColors = K_2(
    LightColors.primary,
    u_2.c,
    u_2.b(0.2f, LightColors.primary),
    a_2.f,
    a_2.c,
    LightColors.secondary,
    u_2.c,
    a_2.l,
    a_2.g,
    LightColors.tertiary,
    a_2.h,
    a_2.t,
    a_2.i,
    LightColors.background,
    LightColors.onBackground,
    LightColors.surface,
    LightColors.onBackground,
    LightColors.surfaceVariant,
    LightColors.onSurfaceVariant,
    LightColors.primary,
    a_2.d,
    a_2.b,
    LightColors.error,
    u_2.c,
    a_2.a,
    a_2.e,
    LightColors.outline,
    a_2.j,
    a_2.k,
    a_2.m,
    a_2.s,
    a_2.n,
    a_2.o,
    a_2.p,
    a_2.q,
    a_2.r
)

// Scheme built from DarkColors; the trailing int is the default-argument mask.
private val OutlinedColors = M_2.e(
    DarkColors.primary,
    u_2.c,
    DarkColors.primaryContainer,
    DarkColors.secondary,
    u_2.c,
    DarkColors.tertiary,
    DarkColors.background,
    DarkColors.onBackground,
    DarkColors.surface,
    DarkColors.onBackground,
    DarkColors.surfaceVariant,
    DarkColors.onSurfaceVariant,
    DarkColors.error,
    u_2.c,
    DarkColors.outline,
    -80208488
)

@Composable
fun FilledTheme(content: @Composable () -> Unit) {
    // Composables inside content read FilledColors through MaterialTheme.colorScheme until a
    // nested theme overrides it.
    MaterialTheme(colorScheme = FilledColors, typography = typography, content = content)
}

@Composable
fun OutlinedTheme(content: @Composable () -> Unit) {
    // Here typography is the top-level val in this package, which both themes share.
    MaterialTheme(colorScheme = OutlinedColors, typography = typography, content = content)
}
