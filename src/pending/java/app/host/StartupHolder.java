package app.host;

import kotlin.jvm.functions.Function1;

public final class StartupHolder {
    /**
     * The callback argument is not kept, so nothing here ever invokes it.
     */
    public StartupHolder(Function1 callback) {}
}
