/*
 * Builds two Material 3 colour schemes, FilledColors from LightColors and OutlinedColors from
 * DarkColors, and wraps content in MaterialTheme with one of them plus the shared typography. Both
 * schemes are top-level vals, created once and then reused by every composition. FilledTheme and
 * OutlinedTheme differ only in the scheme they pass.
 */
package app.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Material's light baseline, for the slots LightColors does not set.
private val baseline = lightColorScheme()

// Scheme built from LightColors; the remaining slots take the baseline's values.
private val FilledColors = ColorScheme(
    LightColors.primary,
    Color.White,
    LightColors.primary.copy(alpha = 0.2f),
    baseline.onPrimaryContainer,
    baseline.inversePrimary,
    LightColors.secondary,
    Color.White,
    baseline.secondaryContainer,
    baseline.onSecondaryContainer,
    LightColors.tertiary,
    baseline.onTertiary,
    baseline.tertiaryContainer,
    baseline.onTertiaryContainer,
    LightColors.background,
    LightColors.onBackground,
    LightColors.surface,
    LightColors.onBackground,
    LightColors.surfaceVariant,
    LightColors.onSurfaceVariant,
    LightColors.primary,
    baseline.inverseSurface,
    baseline.inverseOnSurface,
    LightColors.error,
    Color.White,
    baseline.errorContainer,
    baseline.onErrorContainer,
    LightColors.outline,
    baseline.outlineVariant,
    baseline.scrim,
    baseline.surfaceBright,
    baseline.surfaceContainer,
    baseline.surfaceContainerHigh,
    baseline.surfaceContainerHighest,
    baseline.surfaceContainerLow,
    baseline.surfaceContainerLowest,
    baseline.surfaceDim
)

// Scheme built from DarkColors; the slots not named keep the dark defaults.
private val OutlinedColors = darkColorScheme(
    primary = DarkColors.primary,
    onPrimary = Color.White,
    primaryContainer = DarkColors.primaryContainer,
    secondary = DarkColors.secondary,
    onSecondary = Color.White,
    tertiary = DarkColors.tertiary,
    background = DarkColors.background,
    onBackground = DarkColors.onBackground,
    surface = DarkColors.surface,
    onSurface = DarkColors.onBackground,
    surfaceVariant = DarkColors.surfaceVariant,
    onSurfaceVariant = DarkColors.onSurfaceVariant,
    error = DarkColors.error,
    onError = Color.White,
    outline = DarkColors.outline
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
