package responses

/** The decompiler's name for Ktor's HttpResponseContainer (expected type and body; MultiStepSuspendLambda kind 7). */
typealias BodyPair = io.ktor.client.statement.HttpResponseContainer
