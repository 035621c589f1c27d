package app.auth;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the pieces of the inlined Row that the decompiled register form (AuthBrandContent2)
 * emits node by node: they are published-internal in the libraries, so Kotlin cannot name them.
 */
public final class LayoutBridge {
    private LayoutBridge() {
    }

    /** foundation-layout's rowMeasurePolicy (what the inlined Row uses). */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** The receiver the inlined Row gives its content. */
    public static RowScope rowScope() {
        return RowScopeInstance.INSTANCE;
    }

    /** ComposeUiNode.Constructor and the node setters (ComposeUiNode is published-internal). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function0<Object> nodeConstructor() {
        return (Function0) ComposeUiNode.Companion.getConstructor();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, MeasurePolicy, Unit> setMeasurePolicy() {
        return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, CompositionLocalMap, Unit> setResolvedCompositionLocals() {
        return (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, Integer, Unit> setCompositeKeyHash() {
        return (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, Modifier, Unit> setModifier() {
        return (Function2) ComposeUiNode.Companion.getSetModifier();
    }

    /** Composer.materializeModifier(modifier) */
    public static Modifier materializeModifier(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The composer's compound key hash (currentCompositeKeyHash). */
    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set: writes [value] into the current node when inserting or when it changed. */
    public static <V> void set(Composer composer, Function2<Object, V, Unit> block, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The write of the composite key hash once set() found it changed. */
    public static void setKeyHash(int hash, Composer composer, int value,
            Function2<Object, Integer, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
