package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime calls as the app's decompiled composables make them, with their composer passed in
 * (Java, so that composables can be called with their Composer and changed flags): the node Updater
 * (set, update, reconcile), effects, state and composition locals.
 */
public final class Composables {
    private Composables() {
    }

    /** Updater.set: applies block to the node when inserting or when value differs from the remembered one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.update: remembers a changed value, and applies block only when not inserting. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateNodeValue(Composer composer, Object value, Function2 block) {
        boolean inserting = composer.getInserting();
        if (inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, block);
            }
        }
    }

    /** Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash). */
    @SuppressWarnings("rawtypes")
    public static void setNodeHash(Composer composer, int hash, Function2 block) {
        setNodeValue(composer, hash, block);
    }

    /** Updater.reconcile: applies block to the node on every composition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyNodeBlock(Composer composer, Object block) {
        if (block instanceof Function2) {
            composer.apply(Unit.INSTANCE, (Function2) block);
        } else {
            Function1 nodeBlock = (Function1) block;
            composer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
                nodeBlock.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }

    /** The changed flags of a recomposition of the caller (updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block): block runs in the composition's scope, restarted when key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sideEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void keyedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** mutableStateOf(value) with structural equality */
    public static <T> MutableState<T> stateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provideLocal(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** derivedStateOf(calculation) */
    public static <T> State<T> derivedOf(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** Throws IllegalStateException("Invalid applier"), as a node of the wrong applier does. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
