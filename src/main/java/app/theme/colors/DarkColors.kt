/*
 * Holds the palette behind OutlinedColors, exposing each value through a getter that is evaluated
 * on read, so the getters can come before the values they return; the screens also read a few
 * values under their capitalised names. Background, surface, outline, error and text values match
 * LightColors, while the accent colours differ.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

object DarkColors {
    val background get() = Background

    val error get() = Error

    val tertiary get() = Tertiary

    val navyTranslucent get() = NavyTranslucent

    val primary get() = Primary

    val primaryContainer get() = PrimaryContainer

    val outline get() = Outline

    val secondary get() = Secondary

    val surface get() = Surface

    val surfaceVariant get() = SurfaceVariant

    val navy get() = Navy

    val onBackground get() = OnBackground

    val onSurfaceVariant get() = OnSurfaceVariant

    val onSecondary get() = OnSurfaceVariant

    val gray get() = Gray

    val indigo get() = Indigo

    val green get() = Green

    val amber get() = Amber

    // Names the screens read: text and card roles, and the slots OutlinedColors fills the same way
    val onSurface get() = OnBackground

    val textPrimary get() = OnBackground

    val textSecondary get() = OnSurfaceVariant

    val iconTint get() = OnSurfaceVariant

    val inverseSurface get() = OnBackground

    val onPrimary get() = Color.White

    val onError get() = Color.White

    val accent get() = Amber

    val primaryLight get() = Indigo

    val selectedSurface get() = PrimaryContainer

    val focusedColor get() = PrimaryContainer

    val success get() = Green

    val Card get() = Surface

    val Border get() = Outline

    @get:JvmName("Success") val Success get() = Green

    @get:JvmName("TextPrimary") val TextPrimary get() = OnBackground

    @get:JvmName("TextSecondary") val TextSecondary get() = OnSurfaceVariant

    val TextMuted get() = Gray

    // Background & Surface
    @get:JvmName("Background") val Background = Color(0xFF0A0E17)
    private val Surface = Color(0xFF111827)
    @get:JvmName("SurfaceVariant") val SurfaceVariant = Color(0xFF1A2332)

    // Outline
    private val Outline = Color(0xFF1E2D3D)

    // Accents
    @get:JvmName("Primary") val Primary = Color(0xFF6366F1)
    /**
     * OutlinedColors passes this value as its third colour, directly after the primary pair.
     */
    private val PrimaryContainer = Color(0xFF1E1B4B)
    @get:JvmName("Secondary") val Secondary = Color(0xFF10B981)
    private val Amber = Color(0xFFF59E0B)
    private val Error = Color(0xFFEF4444)
    @get:JvmName("Tertiary") val Tertiary = Color(0xFFD4A843)

    // Text
    private val OnBackground = Color(0xFFE2E8F0)
    private val OnSurfaceVariant = Color(0xFF94A3B8)
    private val Gray = Color(0xFF64748B)

    /**
     * Indigo repeats Primary's value and Green repeats Secondary's, so changing one member of a
     * pair leaves the other as it was.
     */
    private val Indigo = Color(0xFF6366F1)
    private val Green = Color(0xFF10B981)
    /**
     * NavyTranslucent rebuilds this same value inline instead of reading Navy, so editing Navy
     * alone does not change it.
     */
    private val Navy = Color(0xFF0F172A)

    // Navy at 95% alpha
    private val NavyTranslucent = Color(0xFF0F172A).copy(alpha = 0.95f)
}
