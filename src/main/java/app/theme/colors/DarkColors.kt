/*
 * Holds the palette behind OutlinedColors, exposing each private value through a getter that is
 * evaluated on read, so the getters can come before the values they return. Background, surface,
 * outline, error and text values match LightColors, while the accent colours differ.
 */
package app.theme.colors

import r0.Q_2
import r0.u_2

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

    val gray get() = Gray

    val indigo get() = Indigo

    val green get() = Green

    val amber get() = Amber

    // Background & Surface
    private val Background = Q_2.d(0xFF0A0E17)
    private val Surface = Q_2.d(0xFF111827)
    private val SurfaceVariant = Q_2.d(0xFF1A2332)

    // Outline
    private val Outline = Q_2.d(0xFF1E2D3D)

    // Accents
    private val Primary = Q_2.d(0xFF6366F1)
    /**
     * OutlinedColors passes this value as its third colour, directly after the primary pair.
     */
    private val PrimaryContainer = Q_2.d(0xFF1E1B4B)
    private val Secondary = Q_2.d(0xFF10B981)
    private val Amber = Q_2.d(0xFFF59E0B)
    private val Error = Q_2.d(0xFFEF4444)
    private val Tertiary = Q_2.d(0xFFD4A843)

    // Text
    private val OnBackground = Q_2.d(0xFFE2E8F0)
    private val OnSurfaceVariant = Q_2.d(0xFF94A3B8)
    private val Gray = Q_2.d(0xFF64748B)

    /**
     * Indigo repeats Primary's value and Green repeats Secondary's, so changing one member of a
     * pair leaves the other as it was.
     */
    private val Indigo = Q_2.d(0xFF6366F1)
    private val Green = Q_2.d(0xFF10B981)
    /**
     * NavyTranslucent rebuilds this same value inline instead of reading Navy, so editing Navy
     * alone does not change it.
     */
    private val Navy = Q_2.d(0xFF0F172A)

    // Navy at 95% alpha
    private val NavyTranslucent = u_2.b(0.95f, Q_2.d(0xFF0F172A))
}
