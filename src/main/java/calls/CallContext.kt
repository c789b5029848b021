package calls

/** The decompiler's name for Ktor's HttpClientCall (a response pipeline's context; MultiStepSuspendLambda). */
typealias CallContext = io.ktor.client.call.HttpClientCall
