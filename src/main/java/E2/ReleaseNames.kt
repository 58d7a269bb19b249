/*
 * Release-build name for the DarkColors palette: its getters a() .. q() in the palette's order.
 */
package E2

import app.theme.colors.DarkColors

class b_2 private constructor() {
    fun a() = DarkColors.background
    fun b() = DarkColors.error
    fun c() = DarkColors.tertiary
    fun d() = DarkColors.navyTranslucent
    fun e() = DarkColors.primary
    fun f() = DarkColors.primaryContainer
    fun g() = DarkColors.outline
    fun h() = DarkColors.secondary
    fun i() = DarkColors.surface
    fun j() = DarkColors.surfaceVariant
    fun k() = DarkColors.navy
    fun l() = DarkColors.onBackground
    fun m() = DarkColors.onSurfaceVariant
    fun n() = DarkColors.gray
    fun o() = DarkColors.indigo
    fun p() = DarkColors.green
    fun q() = DarkColors.amber

    companion object {
        val a = b_2()
    }
}
