/*
 * Release-build name for the DarkColors palette: the getters the compiled screens call, named
 * a() .. q() in the palette's order (a background, c tertiary, e primary, l onBackground, m
 * onSurfaceVariant).
 */
package E2

import app.theme.colors.DarkColors

class b_2 private constructor() {
    fun a() = DarkColors.background
    fun c() = DarkColors.tertiary
    fun e() = DarkColors.primary
    fun l() = DarkColors.onBackground
    fun m() = DarkColors.onSurfaceVariant

    companion object {
        val a = b_2()
    }
}
