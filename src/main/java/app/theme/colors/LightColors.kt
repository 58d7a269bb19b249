/*
 * Holds the palette behind FilledColors, with each public getter returning a private value built
 * by Q_2.d so that callers get read-only access. The getters are evaluated on every read, so they
 * can sit above the private values they name without reading a field before it is set. Background,
 * surface, outline, error and text values are the same as in DarkColors.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

object LightColors {
    val primary get() = Primary

    val tertiary get() = Tertiary

    val green get() = Green

    val secondary get() = Secondary

    val violet get() = Violet

    val error get() = Error

    val background get() = Background

    val outline get() = Outline

    val surface get() = Surface

    val surfaceVariant get() = SurfaceVariant

    val gray get() = Gray

    val onBackground get() = OnBackground

    val onSurfaceVariant get() = OnSurfaceVariant

    // Background & Surface
    private val Background = Color(0xFF0A0E17)
    private val Surface = Color(0xFF111827)
    private val SurfaceVariant = Color(0xFF1A2332)

    // Outline
    private val Outline = Color(0xFF1E2D3D)

    // Accents
    private val Primary = Color(0xFF3B82F6)
    /**
     * Holds the same value as DarkColors.primary and DarkColors.indigo, but each copy must be
     * edited on its own.
     */
    private val Secondary = Color(0xFF6366F1)
    private val Tertiary = Color(0xFFF59E0B)
    private val Green = Color(0xFF10B981)
    private val Error = Color(0xFFEF4444)
    private val Violet = Color(0xFF8B5CF6)

    // Text
    private val OnBackground = Color(0xFFE2E8F0)
    private val OnSurfaceVariant = Color(0xFF94A3B8)
    private val Gray = Color(0xFF64748B)
}
