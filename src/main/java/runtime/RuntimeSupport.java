package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The decompiler's name for compose-runtime helpers (SnapshotStateKt, Updater), called with the caller's composer. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** snapshotFlow(block): a flow of block's value, emitted again when the snapshot state it reads changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow snapshotFlow(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** Updater.set(value, block): applies block to the current node when inserting or when value changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** rememberUpdatedState(value): a state that always holds the latest value passed here. */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
