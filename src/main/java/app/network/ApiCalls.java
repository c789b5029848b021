package app.network;

import app.util.SharedUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The network call wrapper as the merged suspend bodies call it with their own continuation: runs
 * the request block through the app's runNetworkCall (failures become an error Resource), and
 * reads a resource's data when it succeeded.
 */
public final class ApiCalls {
    private ApiCalls() {
    }

    /**
     * The block's Resource, or the suspension marker when the caller must suspend. The block is a
     * suspending request (a `suspend () -> T`, which runs as a Function1 of the continuation).
     */
    public static Object safeCall(Continuation continuation, Object block) {
        return SharedUtils.Companion.runNetworkCall((Function1) block, continuation);
    }

    /** The resource's data when it succeeded, else null. */
    public static Object getOrNull(Resource<?> resource) {
        return ResourceExtKt.dataOrNull(resource);
    }
}
