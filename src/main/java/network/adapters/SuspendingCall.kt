/*
 * Turns a service invocation into a suspending call: the adapter produces the call, which is then
 * awaited on the continuation passed as the final argument. VirtualMachineError, ThreadDeath and
 * LinkageError are rethrown directly. Any other throwable goes to CallUtils.suspendAndThrow with
 * the same continuation.
 */
package network.adapters

import continuations.SuspendContinuation
import http.HttpCallFactory
import java.lang.ThreadDeath

class SuspendingCall(
    retrofit: RetrofitInstance,
    method: HttpCallFactory,
    callFactory: ResponseConverter,
    @JvmField val adapter: ServiceCallAdapter,
    @JvmField val nullableUnit: Boolean
) : HttpServiceHandler(retrofit, method, callFactory) {

    override fun invokeCall(invocation: InvocationContext, args: Array<Any?>): Any? {
        val call = adapter.adapt(invocation) as ServiceCall?
        // The continuation is always passed as the last argument.
        val continuation = args[args.size - 1] as SuspendContinuation
        try {
            // nullableUnit selects the Unit-specific await. That path casts to a non-null call, so
            // a null from the adapter fails there.
            return if (nullableUnit) {
                CallUtils.awaitUnit(call as ServiceCall, continuation)
            } else CallUtils.await(call, continuation)
        } catch (error: VirtualMachineError) {
            throw error
        } catch (error: ThreadDeath) {
            throw error
        } catch (error: LinkageError) {
            throw error
        } catch (error: Throwable) {
            return CallUtils.suspendAndThrow(error, continuation)
        }
    }
}
