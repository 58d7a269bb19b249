/*
 * Release-build name that ComposeTextUtils uses for ui-text's platform font loader, a type
 * internal to ui-text, so it is built through fonts.FontResolverFactory.
 */
package loader

import android.content.Context
import fonts.FontResolverFactory

fun PlatformLoader(context: Context): Any = FontResolverFactory.loader(context)
