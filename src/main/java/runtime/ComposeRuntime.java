package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * compose-runtime calls under the invented name the decompiled composables use: updateChangedFlags
 * (RecomposeScopeImplKt), CompositionLocalProvider(value, content) and DisposableEffect(key, effect) with the
 * explicit Composer.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void compositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content,
                composer, changed);
    }

    /** DisposableEffect(key, effect): the effect runs when key enters the composition or changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect,
                composer, 0);
    }

    /**
     * Clears the slot at index of the writer's current group (compose-runtime's SlotWriter.removeData: the slot held
     * data, which the caller then forgets or releases).
     */
    public static void removeData(androidx.compose.runtime.SlotWriter writer, int index, Object data) {
        writer.clear(index);
    }
}
