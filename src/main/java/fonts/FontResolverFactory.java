/*
 * Builds ui-text's font resolver from its platform loader and weight interceptor; those types are
 * internal to Kotlin callers, so they are made here, in Java.
 */
package fonts;

import android.content.Context;
import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontFamilyResolverKt;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class FontResolverFactory {
    private FontResolverFactory() {}

    /**
     * Returns Object so Kotlin callers never name the loader type. create casts the value back to
     * PlatformFontLoader, so passing any other object fails there with a ClassCastException.
     */
    public static Object loader(Context context) {
        return new AndroidFontLoader(context);
    }

    /**
     * Like loader, returns Object; create expects a PlatformResolveInterceptor and casts to it.
     */
    public static Object interceptor(int weightAdjustment) {
        return new AndroidFontResolveInterceptor(weightAdjustment);
    }

    /**
     * Pairs the two casted arguments with the process-wide typeface request cache and async
     * typeface cache from FontFamilyResolverKt, so every resolver built here shares those caches.
     * The font-list adapter gets an empty coroutine context.
     */
    public static FontFamily.Resolver create(Object loader, Object interceptor) {
        return new FontFamilyResolverImpl((PlatformFontLoader) loader,
                (PlatformResolveInterceptor) interceptor,
                FontFamilyResolverKt.getGlobalTypefaceRequestCache(),
                new FontListFontFamilyTypefaceAdapter(FontFamilyResolverKt.getGlobalAsyncTypefaceCache(),
                        EmptyCoroutineContext.INSTANCE),
                new PlatformFontFamilyTypefaceAdapter());
    }
}
