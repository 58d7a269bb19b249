/*
 * Release-build names for Compose's @PublishedApi members, which Kotlin callers outside the
 * library cannot reach but the compiled screens call: changed-flag update, invalid applier, the
 * layout node setters, row/column measure policies, RowScope, modifier materialisation, the
 * typography local and Hilt's view-model factory (see OBFUSCATED-NAMES.md).
 */
package Y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ComposeInternals {
    private ComposeInternals() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** The layout node's constructor, typed loosely because the node type is internal to Kotlin callers. */
    public static kotlin.jvm.functions.Function0<Object> nodeConstructor() {
        return (kotlin.jvm.functions.Function0<Object>) (Object) ComposeUiNode.Companion.getConstructor();
    }

    /** The layout node's setters by name: modifier, locals, measurePolicy, keyHash. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> nodeSetter(String name) {
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Object setter;
        switch (name) {
            case "modifier": setter = node.getSetModifier(); break;
            case "locals": setter = node.getSetResolvedCompositionLocals(); break;
            case "measurePolicy": setter = node.getSetMeasurePolicy(); break;
            default: setter = node.getSetCompositeKeyHash(); break;
        }
        return (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) setter;
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowScope rowScope() {
        return RowScopeInstance.INSTANCE;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static CompositionLocal<Typography> localTypography() {
        return TypographyKt.getLocalTypography();
    }

    public static ViewModelProvider.Factory hiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
