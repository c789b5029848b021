/*
 * Thin static forwards to the compose runtime, in four groups. The first group is several names
 * for the changed-flags helper. The second is a node updater that reruns a setter only when its
 * value changes, plus a variant that runs a block on every composition. The third is snapshot and
 * derived state constructors, and the fourth is composition-local providers and effects. The
 * conditional updater reads and writes one remembered slot of the composer per call, so calls must
 * come in the same order on every composition for each value to be compared with its own earlier
 * value. The only class with a field is SnapshotValue, which delegates every member to one wrapped
 * MutableState.
 */
package app.generated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An invented helper bag of compose-runtime calls that the decompiled composables name {@code ComposeUtilsKt}:
 * the inlined {@code Updater.set}/{@code Updater.reconcile} bodies of {@code Layout} (under several names, one per
 * caller), {@code updateChangedFlags}, {@code mutableStateOf}, {@code derivedStateOf},
 * {@code CompositionLocalProvider} and {@code DisposableEffect}. Each member does what the library call it stands
 * for does.
 */
public final class ComposeUtilsKt {
    /**
     * Only static members are used; the class is never instantiated.
     */
    private ComposeUtilsKt() {
    }

    // ---- RecomposeScopeImplKt.updateChangedFlags ----

    public static int updateChangedFlags(int flags) {
        // The result is passed on as the changed argument when a composable restarts itself.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * This method and the next two do exactly what updateChangedFlags does and differ only in
     * name, so equal inputs always give equal results.
     */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int keyOf(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int getKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // ---- Updater.set(value, block): applies block to the node when inserting or when value changed ----

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Composer composer, Object value, Function2 block) {
        // When the node is being inserted, the setter always runs and rememberedValue is skipped
        // by the short-circuit. Otherwise it runs only if the value differs by equals from the one
        // stored last time, and null equals null. For example, 5 on first composition stores 5 and
        // applies; 5 again is skipped; 6 then stores 6 and applies.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            // The value is stored first, so the next composition compares against it rather than
            // an older value.
            composer.updateRememberedValue(value);
            // The block is scheduled with the value against the composer's current node rather
            // than run immediately.
            composer.apply(value, block);
        }
    }

    /**
     * This method and every three-argument alias down to updateNodeKey forward unchanged to set,
     * so they share its inserting-or-changed rule and its slot use.
     */
    @SuppressWarnings("rawtypes")
    public static void setValue(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void update(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateValue(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateNode(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setInt(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateInt(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setNodeInt(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setHash(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setNodeHash(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setKeyHash(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeHash(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setIfChanged(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateKey(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateNodeKey(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    // ---- Updater.reconcile(block): applies block to the current node on every composition ----

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(Composer composer, Function1 block) {
        // Passing Unit as the value skips any comparison, so the block is scheduled on every call.
        // The lambda adapts the one-argument block to the two-argument shape apply takes and
        // ignores the Unit.
        composer.apply(Unit.INSTANCE, (Object node, Unit unit) -> {
            block.invoke(node);
            // A Function2 must return a result, so Unit is returned.
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("rawtypes")
    public static void applyUpdate(Composer composer, Function1 block) {
        // This resolves to the two-argument update overload (run on every composition), not the
        // three-argument update that forwards to set. Every two-argument alias below does the
        // same.
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void applyNodeUpdate(Composer composer, Function1 block) {
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void applyToNode(Composer composer, Function1 block) {
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void apply(Composer composer, Function1 block) {
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void run(Composer composer, Function1 block) {
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void runUpdate(Composer composer, Function1 block) {
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateNoValue(Composer composer, Function1 block) {
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setNodeFlag(Composer composer, Function1 block) {
        update(composer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setFlag(Composer composer, Function1 block) {
        update(composer, block);
    }

    /** The reconcile block of a layout node (ComposeUiNode.ApplyOnDeactivatedNodeAssertion at its callers). */
    @SuppressWarnings("rawtypes")
    public static void setViewConfiguration(Composer composer, Function1 block) {
        update(composer, block);
    }

    // ---- snapshot state ----

    /** mutableStateOf(value) with the structural equality policy, as the state type the caller names. */
    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value) {
        // Each call builds a new, unshared state with the structural policy. The cast is
        // unchecked, so the type the caller names must be one SnapshotValue implements, or the
        // cast fails where the result is used.
        return (T) new SnapshotValue(value);
    }

    /** mutableStateOf(value), as the state type the caller names. */
    @SuppressWarnings("unchecked")
    public static <T> T mutableValueOf(Object value) {
        // This is identical to mutableStateOf above, including the unchecked cast.
        return (T) new SnapshotValue(value);
    }

    /** mutableStateOf(value) read and written through the app's holder interface. */
    public static MutableValueHolder valueHolderOf(Object value) {
        // No cast is needed here because SnapshotValue implements MutableValueHolder.
        return new SnapshotValue(value);
    }

    /** derivedStateOf(calculation), as the state type the caller names. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T derivedStateOf(Function0 calculation) {
        // Reading the result recomputes calculation only after a state it read has changed. The
        // cast to T is unchecked, as in mutableStateOf.
        return (T) SnapshotStateKt.derivedStateOf(calculation);
    }

    // ---- composition locals and effects ----

    /** CompositionLocalProvider(values, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provideLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The changed flags pass through untouched, and content is composed with the given values
        // in effect.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // Passing 0 as the changed flags marks no argument as known-unchanged. A new key disposes
        // the previous effect and runs effect again.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        // A change in either key restarts the effect.
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // A change in either key cancels the running block and launches it again. The flags are
        // also 0 here.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** A snapshot MutableState that is also the app's MutableValueHolder. */
    static final class SnapshotValue implements MutableState<Object>, MutableValueHolder {
        /**
         * Every member delegates to this single state, so reads and writes through either
         * interface see the same value.
         */
        private final MutableState<Object> state;

        SnapshotValue(Object value) {
            // Under the structural policy, writing a value equal by equals to the current one is
            // not a change, so writing "a" over "a" invalidates no reader.
            this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        }

        @Override
        public Object getValue() {
            // The read goes through the snapshot system, so a read during composition or in a
            // derived calculation is tracked.
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Object component1() {
            // This supports destructuring and returns the current value.
            return state.component1();
        }

        @Override
        public Function1<Object, Unit> component2() {
            // The setter comes from the wrapped state, so writes through it reach the same state
            // as setValue.
            return state.component2();
        }
    }
}
