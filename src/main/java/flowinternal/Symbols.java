package flowinternal;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** The decompiler's name for kotlinx.coroutines.flow.internal's marker symbols (NullSurrogateKt). */
public final class Symbols {
    private Symbols() {
    }

    /** DONE: the upstream has completed. */
    public static final Object DONE = NullSurrogateKt.DONE;

    /** NULL: a null value held where null means "none". */
    public static final Object NULL_VALUE = NullSurrogateKt.NULL;
}
