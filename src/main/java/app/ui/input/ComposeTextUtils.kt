/*
 * Static helpers for text input: binding statement arguments, packing and clamping text ranges
 * into a Long, mapping key events, converting text-unit values to pixels or Android spans, and
 * building vector icons. A packed range keeps start in the high 32 bits and end in the low 32
 * bits. packTextRange builds one, and coerceTextRange unpacks it, clamps it and repacks it through
 * that method. The icon builders store their result in companion fields and return the stored icon
 * while that field is non-null. The abstract members are left to subclasses; none of the companion
 * helpers call them.
 */
package app.ui.input

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.sqlite.db.SupportSQLiteProgram
import foundation.InteractionStateUpdater
import fonts.FontResolver
import fonts.FontWeightAdjuster
import fonts.FontWeightHelper
import kotlin.math.roundToInt
import loader.PlatformLoader
import navscreen.ScreenDestinationBuilder
import platform.SdkVersionHolder
import reflect.ThrowableReflection
import runtime.EffectLauncher
import unit.TextUnitBits
import unit.TextUnitKind
import unit.toPx
import unit.toSp

public abstract class ComposeTextUtils {
    public abstract fun reset()
    public abstract fun handleInput(event: KeyEvent): Boolean
    public abstract fun resolveValue(event: KeyEvent): Any?

    public companion object {
        // Set by filledTextFieldsIcon on its first call and returned on later calls.
        @JvmField
        public var textFieldsIconCache: ImageVector? = null
        // Set by filledMicIcon on its first call and returned on later calls.
        @JvmField
        public var micIconCache: ImageVector? = null
        @JvmField
        public var iconCacheA: ImageVector? = null
        @JvmField
        public var iconCacheB: ImageVector? = null
        @JvmField
        public var iconCacheC: ImageVector? = null
        @JvmField
        public var iconCacheD: ImageVector? = null
        @JvmField
        public var iconCacheF: ImageVector? = null
        @JvmField
        public var iconCacheH: ImageVector? = null

        // Every edge is inclusive, so a point with x equal to rect.right or y equal to rect.top
        // counts as inside.
        @JvmStatic
        public fun rectContains(rect: Rect, x: Float, y: Float): Boolean =
            x <= rect.right && rect.left <= x
                && y <= rect.bottom && rect.top <= y

        // Binds the arguments to 1-based statement indexes.
        @JvmStatic
        public fun bindArgs(stmt: SupportSQLiteProgram, args: Array<Any?>?) {
            // A null array binds nothing.
            if (args == null) {
                return
            }
            val size = args.size
            var index = 0
            while (index < size) {
                val arg = args[index]
                // Incrementing before binding turns the 0-based array position into the 1-based
                // parameter index, so args[0] binds to index 1.
                index++
                when (arg) {
                    // Float, Int, Short and Byte are widened to the Double or Long binders, and
                    // Boolean becomes 1 or 0. Any other type throws, and the arguments before it
                    // stay bound.
                    null -> stmt.bindNull(index)
                    is ByteArray -> stmt.bindBlob(index, arg)
                    is Float -> stmt.bindDouble(index, arg.toDouble())
                    is Double -> stmt.bindDouble(index, arg)
                    is Long -> stmt.bindLong(index, arg)
                    is Int -> stmt.bindLong(index, arg.toLong())
                    is Short -> stmt.bindLong(index, arg.toLong())
                    is Byte -> stmt.bindLong(index, arg.toLong())
                    is String -> stmt.bindString(index, arg)
                    is Boolean -> stmt.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        // Clamps both ends of a packed range to 0..maxLength and returns the input unchanged when
        // nothing moved. For example, with maxLength 5, start 2 and end 9, only the end changes,
        // and the result is repacked as 2 and 5.
        @JvmStatic
        public fun coerceTextRange(maxLength: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val coercedStart = start.coerceIn(0, maxLength)
            // Masking before toInt keeps only the low word.
            val end = (range and 0xFFFFFFFFL).toInt()
            val coercedEnd = end.coerceIn(0, maxLength)
            return if (coercedStart == start && coercedEnd == end) {
                range
            } else {
                // Clamped values are never negative, so packTextRange's checks pass. A negative
                // maxLength makes coerceIn throw before this line runs.
                packTextRange(start = coercedStart, end = coercedEnd)
            }
        }

        // Self-suppression is skipped because Throwable.addSuppressed throws
        // IllegalArgumentException when an exception would suppress itself.
        @JvmStatic
        public fun addSuppressedCompat(realCause: Throwable, suppressed: Throwable) {
            if (realCause !== suppressed) {
                val sdkVersion = SdkVersionHolder.sdkVersion
                // A null SDK version is treated as a modern runtime. Below 19, the call goes
                // through a reflected method, and if that method is null, nothing is recorded.
                if (sdkVersion == null || sdkVersion >= Build.VERSION_CODES.KITKAT) {
                    realCause.addSuppressed(suppressed)
                } else {
                    ThrowableReflection
                        .addSuppressedMethod
                        ?.invoke(realCause, suppressed)
                }
            }
        }

        @JvmStatic
        public fun createTextMeasurer(context: Context): FontFamily.Resolver {
            val factory = PlatformLoader(context.applicationContext)
            context.applicationContext
            var weightAdjustment = 0
            // Only API 31 and above ask FontWeightHelper for a weight adjustment; older releases
            // pass 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                weightAdjustment = FontWeightHelper.instance.weightAdjustment(context)
            }
            return FontResolver(factory, FontWeightAdjuster(weightAdjustment))
        }

        @JvmStatic
        public fun emptyState(): MutableState<Any?> = mutableStateOf<Any?>(Unit, neverEqualPolicy())

        // Resolves the ComposeNavigator from the builder's provider, builds a destination for
        // className with taskField as its content, and appends it to the builder's destinations.
        @JvmStatic
        public fun enqueueTaskRequest(
            context: NavGraphBuilder,
            className: String,
            requestList: List<NamedNavArgument> = emptyList(),
            taskField: (Any?, Any?, Any?, Any?) -> Unit
        ) {
            val queue = context.provider
            // This throws ClassCastException if the provider returns some other navigator for
            // this key.
            val manager = queue.getNavigator(ComposeNavigator::class.java)
            val task = ScreenDestinationBuilder(manager, className, taskField)
            for (req in requestList) {
                task.argument(req.name, req.argument)
            }
            // All five transitions are cleared before build.
            task.enterTransition = null
            task.exitTransition = null
            task.popEnterTransition = null
            task.popExitTransition = null
            task.sizeTransform = null
            context.addDestination(task.build())
        }

        // Keeps a pressed-state holder and relaunches its collector when the source changes.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun rememberCallbackState(
            callback: InteractionSource,
            context: Composer,
            flags: Int
        ): MutableState<Any?> {
            // The holder is created only when its slot is empty, so the same Boolean state
            // survives later calls.
            var state = context.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(false, structuralEqualityPolicy())
                context.updateRememberedValue(state)
            }
            val holder = state as MutableState<Any?>

            // The updater is rebuilt when (flags and 0xE) xor 6 exceeds 4 and the composer reports
            // a changed callback, or when flags and 6 equals 4. For example, flags 4 forces a
            // rebuild. context.changed is called only when the first test passes.
            val needsUpdate = ((flags and 0xE) xor 6) > 4 && context.changed(callback)
                || (flags and 6) == 4
            // This second read is a separate slot from the holder, and both slots are read and
            // written in this fixed order on every call.
            var result = context.rememberedValue()
            if (needsUpdate || result === Composer.Empty) {
                result = InteractionStateUpdater(callback, holder, null)
                context.updateRememberedValue(result)
            }

            EffectLauncher.launch(context, callback, result as Function2<Any?, Any?, Any?>)
            // Callers get the Boolean holder that was handed to the updater, not the updater
            // itself.
            return holder
        }

        @JvmStatic
        public fun toKeyEventType(event: KeyEvent): Int = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        @JvmStatic
        public fun toComposeKey(event: KeyEvent): Long = Key(event.keyCode).keyCode

        // For the first unit kind, a font scale of 1.05 or less converts directly through
        // density.toPx. A larger scale divides the stored value by that of density.toSp(zoomLevel)
        // and multiplies by zoomLevel; a value of 16 over 8 gives 2 times zoomLevel. For the
        // second kind, the stored value is scaled by zoomLevel.
        @JvmStatic
        public fun toPixels(baseValue: Long, zoomLevel: Float, density: Density): Float {
            val family = TextUnitBits.type(baseValue)
            if (TextUnitKind.isSame(family, 4294967296L)) {
                if (!(density.fontScale > 1.05)) return density.toPx(baseValue)
                val base = density.toSp(zoomLevel)
                return TextUnitBits.value(baseValue) / TextUnitBits.value(base) * zoomLevel
            }
            if (TextUnitKind.isSame(family, 8589934592L)) {
                return TextUnitBits.value(baseValue) * zoomLevel
            }
            // Any other unit kind gives NaN, which callers must check for.
            return Float.NaN
        }

        // Start 3 and end 7 pack to (3 shl 32) or 7. Masking keeps end within the low word.
        @JvmStatic
        public fun packTextRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
        }

        @JvmStatic
        public fun applyColorSpan(
            sb: Spannable,
            color: Long,
            start: Int,
            end: Int
        ) {
            // A color equal to 16L adds no span. Any other color is converted to ARGB first.
            if (color != 16L) {
                sb.setSpan(
                    ForegroundColorSpan(Color(color.toULong()).toArgb()),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        @JvmStatic
        public fun applySizeSpan(
            sb: Spannable,
            size: Long,
            density: Density,
            start: Int,
            end: Int
        ) {
            // The first unit kind becomes an absolute pixel span rounded to the nearest pixel, so
            // 13.6 px becomes 14. The second becomes a relative span using the raw value as its
            // multiplier, and other kinds add nothing.
            val type = TextUnitBits.type(size)
            when {
                TextUnitKind.isSame(type, 4294967296L) -> {
                    val px = density.toPx(size)
                    sb.setSpan(AbsoluteSizeSpan(px.roundToInt(), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                TextUnitKind.isSame(type, 8589934592L) -> sb.setSpan(
                    RelativeSizeSpan(TextUnitBits.value(size)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        @JvmStatic
        public fun overflowName(type: Int): String = when {
            isSameValue(type, 1) -> "Clip"
            isSameValue(type, 2) -> "Ellipsis"
            isSameValue(type, 3) -> "Visible"
            else -> "Invalid"
        }

        @JvmStatic
        public fun areIntsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        public fun isSameValue(a: Int, b: Int): Boolean {
            return a == b
        }

        // Builds one filled path made of two closed subpaths and caches the result in
        // micIconCache.
        @JvmStatic
        public fun filledMicIcon(): ImageVector {
            micIconCache?.let { return it }
            val builder = ImageVector.Builder("Filled.Mic", 24.dp, 24.dp, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(12.0f, 14.0f)
            path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
            path.lineTo(15.0f, 5.0f)
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.close()
            path.moveTo(17.3f, 11.0f)
            path.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
            path.reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f)
            path.lineTo(5.0f, 11.0f)
            path.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
            path.lineTo(11.0f, 21.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-3.28f)
            path.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
            path.horizontalLineToRelative(-1.7f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            return builder.build().also { micIconCache = it }
        }

        // Same scheme as filledMicIcon: two closed subpaths in one fill, cached in
        // textFieldsIconCache.
        @JvmStatic
        public fun filledTextFieldsIcon(): ImageVector {
            textFieldsIconCache?.let { return it }
            val builder = ImageVector.Builder("Filled.TextFields", 24.dp, 24.dp, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(2.5f, 4.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineToRelative(12.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineTo(4.0f)
            path.horizontalLineTo(2.5f)
            path.close()
            path.moveTo(21.5f, 9.0f)
            path.horizontalLineToRelative(-9.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(7.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineTo(9.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            return builder.build().also { textFieldsIconCache = it }
        }
    }
}
