/*
 * Release-build names that ComposeTextUtils uses for ui-text's font resolver types. The loader
 * and the weight interceptor are internal to ui-text, so FontResolverFactory builds them.
 */
package fonts

import android.content.Context
import android.os.Build
import androidx.compose.ui.text.font.FontFamily

fun FontWeightAdjuster(weightAdjustment: Int): Any = FontResolverFactory.interceptor(weightAdjustment)

fun FontResolver(loader: Any, interceptor: Any): FontFamily.Resolver = FontResolverFactory.create(loader, interceptor)

object FontWeightHelper {
    val instance = this

    fun weightAdjustment(context: Context): Int =
        if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
}
