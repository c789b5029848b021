/*
 * Static forwards for composables that call compose helpers by one-letter names, keeping no state
 * of their own. E, v, A, J and y hand their arguments unchanged to the same-named members of
 * g3.u_2. b and r call the runtime's CompositionLocalProvider and derivedStateOf directly.
 */
package app.generated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The R8 compose-runtime bucket {@code g3.u_2} under the package some decompiled files import it from: the members
 * of {@link g3.u_2}, plus CompositionLocalProvider (b) and derivedStateOf (r).
 */
public final class u_2 {
    private u_2() {
    }

    /** Updater.set(value, block) */
    @SuppressWarnings("rawtypes")
    public static void E(Composer composer, Object value, Function2 block) {
        g3.u_2.E(composer, value, block);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) */
    @SuppressWarnings("rawtypes")
    public static void v(Composer composer, int value, Function2 block) {
        g3.u_2.v(composer, value, block);
    }

    /** Updater.reconcile(block) */
    @SuppressWarnings("rawtypes")
    public static void A(Composer composer, Function1 block) {
        g3.u_2.A(composer, block);
    }

    /** updateChangedFlags */
    public static int J(int flags) {
        return g3.u_2.J(flags);
    }

    /** mutableStateOf(value) */
    public static <T> MutableState<T> y(T value) {
        return g3.u_2.y(value);
    }

    /** CompositionLocalProvider(*values, content) */
    @SuppressWarnings("unchecked")
    public static void b(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        // CompositionLocalProvider's signature needs content that returns Unit, so the cast widens
        // the type only at compile time and content is passed on unchanged.
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<? super Composer, ? super Integer, Unit>) content,
                composer, changed);
    }

    /** derivedStateOf(calculation) */
    public static <T> State<T> r(Function0<? extends T> calculation) {
        // The returned state recomputes lazily, only after a state read by calculation has
        // changed.
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
